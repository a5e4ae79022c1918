/*
 * Wires the Briefings screen to its view model. It collects the view model's state with lifecycle
 * awareness and routes throttled side effects into briefingsNavigationEffect. It also attaches
 * BriefingsLifecycleObserver and renders BriefingsScreen. The snackbar host state is created here
 * and shared by the screen and the effect handler, so a snackbar requested by an action appears in
 * the rendered screen.
 */
package briefings2

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import content.entrypoints.BriefingsNavigationManager
import app.briefings6.BriefingsAction
import app.ui.compose.collectThrottledSideEffect
import app.ui.compose.OnLifecycleEvent
import privacy.ConsentManager

@Composable
fun BriefingsDestination(
    cmp: ConsentManager,
    navManager: BriefingsNavigationManager,
    navController: NavHostController,
    viewModel: BriefingsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates are not consumed while the screen is in the background.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val snackbarHostState: SnackbarHostState =
        remember {
            SnackbarHostState()
        }
    val context: Context = LocalContext.current
    // LocalActivity can be null, and then this cast throws, so the destination must be composed
    // inside an Activity.
    val activity = LocalActivity.current as Activity
    // Each emitted side effect must be a BriefingsAction, because the unchecked cast below throws
    // for any other type.
    viewModel.collectThrottledSideEffect { action ->
        briefingsNavigationEffect(
            action as BriefingsAction,
            viewModel,
            navManager,
            context,
            snackbarHostState,
            cmp,
            activity,
        )
    }
    OnLifecycleEvent(
        remember(viewModel, navController) {
            BriefingsLifecycleObserver(viewModel, navController)
        },
    )
    BriefingsScreen(state, snackbarHostState, viewModel, viewModel, viewModel.adComponentProvider)
}
