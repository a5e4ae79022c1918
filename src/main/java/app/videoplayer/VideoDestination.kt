/*
 * Hosts the video player in a Scaffold. It collects the view model's state in a lifecycle-aware
 * way, sets up the status-bar controller and an orientation effect, and passes the state plus a
 * snackbar message to VideoDestinationContent. System back and Dismiss side effects both go
 * through navigateBackAndClose, while ToggleFullScreen side effects switch the system bars and
 * rotation.
 */
package app.videoplayer

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.video.Dismiss
import app.analytics.video.ToggleFullScreen
import app.analytics.video.VideoPlayerViewModel
import com.lanvora.lib.designsystem.theme.AppTheme
import app.device.ScreenOrientationUtil
import app.statusbar.StatusBarColorController
import app.ui.compose.collectThrottledSideEffect
import app.util.findActivity

@Composable
internal fun VideoDestination(
    navigateBack: () -> Unit,
    screenOrientationUtil: ScreenOrientationUtil,
    modifier: Modifier = Modifier,
    viewModel: VideoPlayerViewModel = hiltViewModel()
) {
    val uiState = viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The message is resolved here, so VideoDestinationContent receives a plain string.
    val message = stringResource(2132018062)
    val activity = LocalContext.current.findActivity()
    val view = LocalView.current
    // Keyed on view and activity, so the controller is rebuilt only when either changes; with no
    // activity the window passed is null.
    val systemUiController = remember(view, activity) { StatusBarColorController(view, activity?.window) }

    val orientationEffect = remember(screenOrientationUtil, activity) {
        ActivityOrientationEffect(screenOrientationUtil, activity)
    }
    // Only activity is the key here; orientationEffect is the effect body, so the effect is
    // disposed and run again when the activity changes.
    DisposableEffect(activity, orientationEffect)

    Scaffold(
        modifier = modifier,
        topBar = { VideoBackgroundContent(systemUiController, uiState)() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppTheme.colors.background,
    ) { paddingValues ->
        VideoDestinationContent(
            viewModel = viewModel,
            uiState = uiState.value,
            screenOrientationUtil = screenOrientationUtil,
            paddingValues = paddingValues,
            modifier = modifier,
            message = message,
            scope = scope,
            snackbarHostState = snackbarHostState,
        )
    }

    // System back takes the same path as Dismiss, so both report the close event and restore
    // portrait before navigateBack.
    BackHandler {
        navigateBackAndClose(viewModel, screenOrientationUtil, navigateBack)
    }

    // Side effects are collected throttled; the when handles Dismiss and ToggleFullScreen.
    viewModel.collectThrottledSideEffect { event ->
        when (event) {
            Dismiss.INSTANCE -> navigateBackAndClose(viewModel, screenOrientationUtil, navigateBack)
            is ToggleFullScreen -> {
                // Full screen hides the system bars and turns the screen to landscape; leaving it
                // shows the bars and locks portrait again.
                if (event.isFullScreen) {
                    screenOrientationUtil.hideSystemBars()
                    screenOrientationUtil.unlockRotation()
                } else {
                    screenOrientationUtil.showSystemBars()
                    screenOrientationUtil.lockPortrait()
                }
            }
        }
    }
}
