package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
        // This version's ClipNavHost takes the state as clipFallback, the reason as openedReason and
        // the analytics context as customEvents, and isDarkTheme/showStorytellerBranding instead of
        // initialIsUnmute: dark as the state's clips theme resolves (system night mode without one).
        ClipNavHost(
            collectionId = state.collectionId,
            clipId = state.clipId ?: "",
            clipFallback = state,
            openedReason = if (state.isOpenedReasonDeeplink) OpenedReason.DEEPLINK else OpenedReason.EMBEDDED_CLIPS_OPEN,
            theme = state.clipsTheme?.resolve(LocalContext.current),
            isDarkTheme = state.clipsTheme?.resolve(LocalContext.current)?.isDark ?: isSystemInDarkTheme(),
            showStorytellerBranding = true,
            customEvents = HashMap<String, Any?>(state.context.orEmpty())
        )
    }
}
