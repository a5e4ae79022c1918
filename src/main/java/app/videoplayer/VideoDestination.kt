package app.videoplayer

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.video.NavigateBackEvent
import app.analytics.video.OrientationChangeEvent
import app.analytics.video.VideoPlayerViewModel
import com.lanvora.lib.designsystem.theme.AppTheme
import app.device.ScreenOrientationUtil
import app.events.CollectEvents
import app.util.findActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun VideoDestination(
    navigateBack: () -> Unit,
    screenOrientationUtil: ScreenOrientationUtil,
    modifier: Modifier = Modifier,
    viewModel: VideoPlayerViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops state updates while the screen is below the started state.
    val uiState by viewModel.store.state().collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val message = stringResource(2132018062)
    val systemUiController = rememberSystemUiController()
    // Orientation control needs the hosting activity, not just any context.
    val activity = LocalContext.current.findActivity()

    // Keyed on the util and activity so the effect is rebuilt, and the disposable effect
    // restarted, only when either changes.
    val orientationEffect = remember(screenOrientationUtil, activity) {
        ActivityOrientationEffect(screenOrientationUtil, activity)
    }
    DisposableEffect(activity, orientationEffect)

    Scaffold(
        modifier = modifier,
        topBar = { VideoTopBar(systemUiController, uiState) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppTheme.colors.background,
    ) { paddingValues ->
        VideoDestinationContent(
            viewModel = viewModel,
            uiState = uiState,
            screenOrientationUtil = screenOrientationUtil,
            paddingValues = paddingValues,
            modifier = modifier,
            message = message,
            scope = scope,
            snackbarHostState = snackbarHostState,
        )
    }

    // Routes the system back press through the same close path as the on-screen back event.
    BackHandler {
        navigateBackAndClose(viewModel, screenOrientationUtil, navigateBack)
    }

    // One-off events from the view model; the when has no else branch, so a new event type must be
    // handled here.
    CollectEvents(viewModel) { event ->
        when (event) {
            NavigateBackEvent -> navigateBackAndClose(viewModel, screenOrientationUtil, navigateBack)
            is OrientationChangeEvent -> {
                // Each branch unlocks before locking, so the requested orientation replaces the
                // current lock rather than being ignored.
                if (event.isLandscape) {
                    screenOrientationUtil.unlockLandscape()
                    screenOrientationUtil.lockLandscape()
                } else {
                    screenOrientationUtil.unlock()
                    screenOrientationUtil.lock()
                }
            }
        }
    }
}
