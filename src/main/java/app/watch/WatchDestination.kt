package app.watch

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.deps.WatchDeps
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
    deps: WatchDeps,
    paddingValues: PaddingValues?,
    viewModel: WatchViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Each intent the view model emits is handled once here, not on every recomposition, so
    // navigation and tab opening are not repeated.
    viewModel.collectThrottledSideEffect { intent ->
        when (intent) {
            is MoveToVideoPlayer -> deps.bridge.requestAction(intent.videoId, deps.uriFactory)
            is MoveToRoute -> deps.bridge.reportError(intent.url, intent.navigationErrorHandler)
            is MoveToEvroNoScreen -> deps.bridge.storeValue("video_feed", intent.url, deps.uriFactory)
            is NavigateToDestination -> deps.bridge.updateFlags(intent.destination, null, null, null)
            is OpenOnCustomTab -> (context as Activity).openCustomTab(intent.url)
            WatchStateIdle -> deps.bridge.dispatchEvent(FeedType.WATCH, deps.uriFactory)
            WatchStateLoading -> deps.bridge.navigateBack()
            WatchStateEmpty -> cmp.showPrivacyOptions()
        }
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    // The same view model supplies ads, actions, feed control, impression tracking and UI events.
    WatchScreen(
        paddingValues = paddingValues,
        state = state,
        adComponentProvider = viewModel,
        actions = viewModel,
        feedController = viewModel.feedController,
        impressionTracker = viewModel.impressionTracker,
        uiEventHandler = viewModel.uiEventHandler,
        viewModel = null
    )
}
