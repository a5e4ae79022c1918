/*
 * Connects the read-article screen to its view model. State is collected with lifecycle awareness
 * and passed to ReadArticleScreen, with the view model also serving as navigator and scaffold
 * state. One LaunchedEffect routes side effects through ReadArticleEventEffect. Lifecycle
 * callbacks start the banner refresh on resume and cancel it on pause.
 */
package app.readarticle2

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.OnLifecycleEvent
import app.navigation6.ArticleOpenInvoker
import data.remote.FeedItemType
import kotlinx.coroutines.launch
import readarticle.ReadArticleViewModel

@Composable
internal fun ReadArticleDestination(
    navigateBack: () -> Unit,
    feedbackHandler: ArticleOpenInvoker,
    viewModel: ReadArticleViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The cast throws if the composition's context is not an Activity. The activity is passed on
    // for permission results, resume handling and interstitials.
    val activity = context as Activity

    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()

    val permissionRequester = rememberLauncherForActivityResult(
        contract = RequestPermission(),
        onResult = { isGranted -> viewModel.onNotificationPermissionResult(activity, isGranted) }
    )

    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The lambda is remembered so one instance survives recomposition. Each call launches its own
    // coroutine, so the event collector never waits while a snackbar stays on screen.
    val showSnackbar = remember {
        { message: String ->
            scope.launch { SnackbarMessageEffect(snackbarHostState, message) }
            // The explicit Unit makes the lambda a (String) -> Unit instead of returning the
            // launched Job.
            Unit
        }
    }

    ReadArticleScreen(
        viewState = uiState,
        navigator = viewModel,
        scaffoldState = viewModel,
        adComponentProvider = viewModel.placement,
        snackbarHostState = snackbarHostState,
    )

    // The key is a constant null, so collection starts once on entering composition and is
    // cancelled only when the destination leaves it.
    LaunchedEffect(null) {
        ReadArticleEventEffect(viewModel, activity, navigateBack, context, permissionRequester, showSnackbar, feedbackHandler)
    }

    OnLifecycleEvent(
        { _, event ->
            when (event) {
                // Resume refreshes the permission state and restarts the banner refresh, and pause
                // stops it, so nothing refreshes while the screen is hidden; other lifecycle events
                // are ignored.
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.onResume(activity)
                    viewModel.adLoader.requestBannerRefresh(FeedItemType.ARTICLE)
                }
                Lifecycle.Event.ON_PAUSE -> viewModel.adLoader.cancelBannerRefresh()
                else -> Unit
            }
        },
    )
}
