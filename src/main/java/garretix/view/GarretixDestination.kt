/*
 * Wires the Garretix screen into navigation. It collects the view model's state with lifecycle
 * awareness and renders GarretixScreen with it. The view model's throttled side effects go to a
 * remembered GarretixEventHandler that handles back navigation, URL opening, permission requests,
 * article opening and menu actions. The snackbar host state created here is shared by the screen
 * and by the launch action used for URLs. A lifecycle observer built from the view model and
 * activity is registered last.
 */
package garretix.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import database.dao.modular.NotificationPermissionResultHandler
import database.dao.modular.CoroutineLaunchAction
import app.ui.compose.OnLifecycleEvent
import app.ui.compose.collectThrottledSideEffect
import app.navigation6.WebViewBackNavigation
import app.navigation6.GarretixInvoker
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.NavigateEvent

@Composable
internal fun GarretixDestination(
    navigateBack: () -> Unit,
    navigator: WebViewBackNavigation,
    invoker: GarretixInvoker,
    viewModel: GarretixViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value until collection resumes.
    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The cast requires the composition's context to be an Activity; any other context throws
    // ClassCastException.
    val activity = context as Activity
    // The result handler is remembered per activity and view model, so the launcher keeps a stable
    // callback across recompositions.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(activity, viewModel) { NotificationPermissionResultHandler(activity, viewModel) }
    )
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so the action keeps the first coroutine scope and snackbar host
    // state for the life of this composition.
    val launchAction = remember { CoroutineLaunchAction(coroutineScope, snackbarHostState) }

    GarretixScreen(
        viewState = uiState,
        viewModel = viewModel,
        garretixViewModel = viewModel,
        garretixAdsPreloader = viewModel.garretixAdsPreloader,
        adComponentProvider = viewModel.articleCache,
        adItemsCollector = viewModel.feedItemCollector,
        snackbarHostState = snackbarHostState
    )

    // The handler is rebuilt whenever any of these inputs changes, so it does not keep an outdated
    // launcher, activity or navigation callback.
    val garretixEventHandler = remember(
        navigateBack,
        viewModel,
        activity,
        invoker,
        navigator,
        context,
        requestPermissionLauncher
    ) {
        GarretixEventHandler(
            onNavigateBack = navigateBack,
            viewModel = viewModel,
            activity = activity,
            onOpenUrl = launchAction,
            context = context,
            permissionLauncher = requestPermissionLauncher,
            onOpenArticle = invoker,
            onMenuAction = navigator
        )
    }
    // Every side effect is cast to NavigateEvent; an effect of any other type throws
    // ClassCastException here.
    viewModel.collectThrottledSideEffect { garretixEventHandler(it as NavigateEvent) }
    // The observer is recreated only when the view model or activity changes.
    OnLifecycleEvent(
        remember(viewModel, activity) {
            GarretixLifecycleObserver(
                viewModel,
                activity
            )
        }
    )
}
