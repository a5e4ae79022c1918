/*
 * Composable route body that renders the video destination with the stored content lambda and
 * orientation utility.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.device.ScreenOrientationUtil
import app.videoplayer.VideoDestination
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope

class VideoPlayerScreenContent(val content: () -> Unit, val playerState: ScreenOrientationUtil) {
    @Composable
    operator fun invoke(slide: AnimatedContentScope, entry: NavBackStackEntry) {
        VideoDestination(content, playerState)
    }
}
