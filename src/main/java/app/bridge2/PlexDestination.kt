/*
 * Compose entry point for the Plex screen. It collects the view model's state in a lifecycle-aware
 * way and renders plexScreen with the view model as host and retry handler. It routes throttled
 * side effects to a remembered PlexDestinationContinuation that shares the same snackbar state.
 */
package app.bridge2

import app.bridge3.BridgeHost
import app.navigation4.PlexViewModel
import app.ui.compose.collectThrottledSideEffect
import readarticle.EvroNoEvent
import privacy.ConsentManager
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun PlexDestination(
    navigator: BridgeHost,
    cmp: ConsentManager,
    modifier: Modifier = Modifier,
    viewModel: PlexViewModel = hiltViewModel(),
) {
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    plexScreen(
        viewState = state,
        modifier = modifier,
        host = viewModel,
        onRetry = viewModel,
        obstructionStore = viewModel.session,
        snackbarHostState = snackbarHostState,
    )

    // The continuation is rebuilt only when the navigator, consent manager or context change, and
    // it keeps using the one remembered snackbarHostState.
    val continuation = remember(navigator, cmp, context) {
        PlexDestinationContinuation(navigator, cmp, context, snackbarHostState)
    }

    // Every side effect must be an EvroNoEvent, because the unchecked cast throws for any other
    // type.
    viewModel.collectThrottledSideEffect {
        continuation.handle(it as EvroNoEvent)
    }
}
