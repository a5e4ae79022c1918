package app.videoplayer

import app.analytics.video.ControlsState
import app.analytics.video.VideoUiState
import app.statusbar.StatusBarColorController
import app.theme3.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Sets the status bar color from the current video state
class VideoBackgroundContent(
    private val container: StatusBarColorController,
    private val viewStateHolder: State<VideoUiState>,
) {
    @Composable
    operator fun invoke() {
        val colors = AppColors.current
        // The visible controls state picks color w; every other state, including loading and
        // failed, uses n.
        val statusBarColor = if (viewStateHolder.value.controlsState == ControlsState.Visible) {
            colors.w
        } else {
            colors.n
        }
        // Reapplied on each recomposition, so the color follows changes of the observed state.
        StatusBarColorController.applyDefaultStatusBarColor(
            container,
            statusBarColor,
        )
    }
}
