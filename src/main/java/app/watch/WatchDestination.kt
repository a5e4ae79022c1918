/*
 * Connects the watch feed's view model to the surrounding app through a bridge host. Each event
 * collected via collectThrottledSideEffect becomes a single call: a bridge request, a custom tab,
 * or the consent manager's privacy options. Screen state is collected separately and handed, with
 * the view model, to WatchScreen.
 */
package app.watch

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge3.AppBridge
import app.bridge3.BridgeHost
import app.device.openCustomTab
import app.feed2.FeedType
import privacy.ConsentManager
import app.ui.compose.collectThrottledSideEffect
import app.watch.viewmodel.MoveToRoute
import app.watch.viewmodel.MoveToEvroNoScreen
import app.watch.viewmodel.MoveToVideoPlayer
import app.watch.viewmodel.NavigateToDestination
import app.watch.viewmodel.OpenOnCustomTab
import app.watch.viewmodel.WatchStateEmpty
import app.watch.viewmodel.WatchStateIdle
import app.watch.viewmodel.WatchStateLoading
import app.watch.viewmodel.WatchViewModel

@Composable
fun WatchDestination(
    cmp: ConsentManager,
    deps: BridgeHost,
    paddingValues: PaddingValues,
    viewModel: WatchViewModel = hiltViewModel(),
) {
    // Read during composition because the event lambda cannot read composition locals. It is later
    // cast to Activity for custom tabs, so this composable must be hosted in an Activity.
    val context = LocalContext.current

    viewModel.collectThrottledSideEffect { intent ->
        when (intent) {
            is MoveToVideoPlayer -> deps.bridge.requestAction(intent.videoId, deps.params)
            is MoveToRoute -> deps.bridge.reportError(intent.url, LinkNavigationErrorHandler(intent))
            is MoveToEvroNoScreen -> deps.bridge.storeValue("video_feed", intent.position, deps.params)
            is NavigateToDestination -> deps.bridge.updateFlags(intent.destination, null, null, null)
            is OpenOnCustomTab -> openCustomTab(context as Activity, intent.url)
            // Idle, loading and empty states come through the same event stream and are matched by
            // equality with their shared instance, not by type.
            WatchStateIdle.instance -> deps.bridge.dispatchEvent(FeedType.WATCH, deps.params)
            WatchStateLoading.instance -> AppBridge.AppBridgeDefaults.showDefaultDialog(deps.bridge)
            WatchStateEmpty.instance -> cmp.showPrivacyOptions()
        }
    }

    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    WatchScreen(
        innerPadding = paddingValues,
        watchViewState = state,
        viewModel = viewModel,
        feedViewModel = viewModel,
        adComponentProvider = viewModel.feedController,
        adsCollector = viewModel.feedStore,
        obstructionStore = viewModel.userRepository,
    )
}
