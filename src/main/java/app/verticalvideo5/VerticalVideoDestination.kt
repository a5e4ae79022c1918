/*
 * Composable entry for the vertical video screen. It renders VerticalVideoScreen from the view
 * model's state flow. It also turns the view model's throttled side effects into calls on the app
 * bridge or the consent manager. State flows down into the screen, while one-off events flow out
 * through a remembered handler that matches each effect against known types or singleton
 * instances.
 */
package app.verticalvideo5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge3.AppBridge
import app.feed2.FeedType
import privacy.ConsentManager
import app.ui.compose.collectThrottledSideEffect
import app.verticalvideo.EmptyVideoState
import app.verticalvideo.ErrorVideoState
import app.verticalvideo.IdleVideoState
import app.verticalvideo.MoveToRoute
import app.verticalvideo.MoveToEvroNoScreen
import app.verticalvideo.NavigateToDestination
import app.verticalvideo.VerticalVideoViewModel
import app.verticalvideo.VideoUiState

@Composable
internal fun VerticalVideoDestination(
    navigateBack: () -> Unit,
    cmp: ConsentManager,
    bridges: VerticalVideoBridges,
    modifier: Modifier = Modifier,
    viewModel: VerticalVideoViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // is not read while the screen is in the background.
    val state by
        viewModel.stateContainer.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The same view model is passed as both the second and the third argument of the screen.
    VerticalVideoScreen(
        state,
        viewModel,
        viewModel,
        navigateBack,
        viewModel.appConfig,
        modifier,
    )
    // The handler is remembered so it keeps one identity across recompositions. It is rebuilt only
    // when cmp, bridges or context change.
    val onSideEffectUiState =
        remember<suspend (Any) -> Unit>(cmp, bridges, context) {
            { uiState: Any ->
                with(bridges) {
                    // Effects are matched by type or by singleton instance. Any value that matches
                    // no branch is dropped without action.
                    when (uiState) {
                        is MoveToRoute -> appBridge.reportError(uiState.url) { uiState }
                        ErrorVideoState.instance -> cmp.showPrivacyOptions()
                        is MoveToEvroNoScreen ->
                            appBridge.storeValue(
                                "vertical_video_feed",
                                uiState.position,
                                uriFactory,
                            )
                        is NavigateToDestination -> {
                            // isReady is called before updateFlags, and the three trailing
                            // arguments of updateFlags are passed as null.
                            appBridge.isReady()
                            appBridge.updateFlags(
                                uiState.destination,
                                null,
                                null,
                                null,
                            )
                        }
                        // The default dialog comes from AppBridgeDefaults, called with appBridge
                        // as its argument, not from a member of the bridge itself.
                        IdleVideoState.instance -> AppBridge.AppBridgeDefaults.showDefaultDialog(appBridge)
                        EmptyVideoState.instance ->
                            appBridge.dispatchEvent(FeedType.VERTICAL_VIDEO, uriFactory)
                    }
                }
            }
        }
    viewModel.collectThrottledSideEffect(sideEffect = onSideEffectUiState)
}
