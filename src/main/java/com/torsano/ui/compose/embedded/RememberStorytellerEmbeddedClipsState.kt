/*
 * Builds a StorytellerEmbeddedClipsState inside Compose's remember, so the same instance survives
 * recomposition until collectionId, topLevelBack or reason changes. Changing only clipId,
 * initialCategory, clipsTheme or context keeps the old instance.
 */
@file:JvmName("StorytellerEmbeddedClipsStateKt")

package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torsano.Storyteller
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.HashMap

@Composable
@Keep
fun rememberStorytellerEmbeddedClipsState(
    collectionId: String,
    topLevelBack: Boolean,
    clipId: String? = null,
    initialCategory: String? = null,
    reason: Storyteller.StorytellerClipsOpenReason? = null,
    clipsTheme: UiTheme? = null,
    context: HashMap<String, String>? = null,
) = remember(collectionId, topLevelBack, reason) {
    // Only the DEEPLINK reason yields true; null or any other reason gives false.
    val isOpenedReasonDeeplink = (reason == Storyteller.StorytellerClipsOpenReason.DEEPLINK)
    StorytellerEmbeddedClipsState(
        collectionId,
        topLevelBack,
        clipId,
        initialCategory,
        isOpenedReasonDeeplink,
        clipsTheme,
        context,
    )
}
