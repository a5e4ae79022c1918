/*
 * Lays out VideoPlayerScreen inside a top-start Box. It passes the state, view model and
 * orientation util, a centered, padded, full-size modifier, a top-center modifier, and a callback
 * that shows the message in a snackbar on the given scope.
 */
package app.videoplayer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analytics.video.VideoPlayerViewModel
import app.analytics.video.VideoPlayerViewState
import app.device.ScreenOrientationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun VideoDestinationContent(
    viewModel: VideoPlayerViewModel,
    uiState: VideoPlayerViewState,
    screenOrientationUtil: ScreenOrientationUtil,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    message: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    // The Box uses a fresh Modifier, so the caller's modifier reaches only the player's centered
    // modifier.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        VideoPlayerScreen(
            uiState,
            viewModel,
            screenOrientationUtil,
            modifier.align(Alignment.Center).padding(paddingValues).fillMaxSize(),
            Modifier.align(Alignment.TopCenter),
            {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
                // coroutine instead of blocking the callback.
                scope.launch { snackbarHostState.showSnackbar(message) }
            }
        )
    }
}
