package app.navigation

import androidx.navigation.NavBackStackEntry
import app.device.ScreenOrientationUtil
import app.videoplayer.VideoDestination
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.animation.AnimatedContentScope

class VideoPlayerScreenContent(val content: () -> Unit, val playerState: ScreenOrientationUtil) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(slide: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Trace markers run only while isTraceInProgress() reports tracing, and each start is paired with the
        // end call below.
        if (isTraceInProgress()) {
            traceEventStart(
                -162880350, changed, -1,
                "com.lanvora.content.features.videoplayer.navigation.videoPlayerScreen.<anonymous> (VideoPlayerNavigation.kt:42)"
            )
        }
        // The final 0 is the changed mask passed to VideoDestination; the two nulls stay as given.
        VideoDestination(content, playerState, null, null, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
