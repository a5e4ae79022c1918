package app.videoplayer

import app.analytics.video.ControlsState
import app.analytics.video.VideoPlayerViewState
import app.statusbar.StatusBarColorController
import app.theme3.LocalAppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Sets the status bar color from the current video state
class VideoBackgroundContent(
    private val container: StatusBarColorController,
    private val viewStateHolder: State<VideoPlayerViewState>,
) {
    @Composable
    operator fun invoke() {
        val colors = LocalAppColors.current
        // The offline error state (Visible) picks the error color; every other state, including
        // loading and failed, uses the background color.
        val statusBarColor = if (viewStateHolder.value.videoPlayerState == ControlsState.Visible.INSTANCE) {
            colors.error
        } else {
            colors.background
        }
        // Reapplied on each recomposition, so the color follows changes of the observed state.
        container.applyDefaultStatusBarColor(statusBarColor)
    }
}
