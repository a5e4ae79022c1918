package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import clip.navigation.ClipNavHost
import com.torsano.domain.entities.OpenedReason

@Keep
@Composable
fun StorytellerEmbeddedClips(
    state: StorytellerEmbeddedClipsState,
    modifier: Modifier = Modifier
) {
    // The black background sits behind the clip content.
    Box(modifier.background(Color.Black)) {
        // A missing clip id is passed as an empty string, not null. The host always starts muted,
        // and the reason is deeplink only when the state flag says so.
        ClipNavHost(
            collectionId = state.collectionId,
            selectedClipId = state.clipId ?: "",
            navHostController = state,
            defaultOpenedReason = if (state.isOpenedReasonDeeplink) OpenedReason.DEEPLINK else OpenedReason.EMBEDDED_CLIPS_OPEN,
            initialIsUnmute = false,
            applicationContext = state.context
        )
    }
}
