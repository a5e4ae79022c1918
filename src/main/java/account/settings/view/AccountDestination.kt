/*
 * Builds the account settings screen from a Hilt view model. It collects the state flow into
 * Compose state and passes that state and a snackbar host to AccountScreen. Throttled side effects
 * go through an event collector that also holds the navigation callbacks and an activity-result
 * launcher. Activity results return to the view model through the launcher's callback.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.ViewAction
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.read.FunctionRefAdapter
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.ui.compose.collectThrottledSideEffect
import intentsender.IntentSenderListener

/**
 * Account settings screen: renders the view model's state, hands its side effects to
 * AccountDestinationEventCollector, and hands system back presses to navigateBack.
 */
@Composable
internal fun AccountDestination(
    navigateBack: () -> Unit,
    receiver: () -> Unit,
    nestedItemNavigation: NestedItemNavigation,
    webViewNavigation: WebViewNavigation,
    reporter: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel()
) {
    // Created first so the same launcher can go into the event collector while its results flow
    // back to the view model via onActivityResult.
    val launcher = rememberActivityResultLauncher(viewModel)

    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val hostState = remember { androidx.compose.material3.SnackbarHostState() }

    AccountScreen(
        accountViewState = state,
        viewModel = viewModel,
        hostState,
    )

    val context = LocalContext.current
    val eventCollector = AccountDestinationEventCollector(
        navigateBack,
        receiver,
        viewModel,
        launcher,
        FunctionRefAdapter(context),
        webViewNavigation,
        nestedItemNavigation,
    )
    viewModel.collectThrottledSideEffect {
        // A side effect that is not a ViewAction throws ClassCastException at this cast.
        eventCollector.collect(it as ViewAction)
    }

    BackHandler(onBack = CloseAccountDestinationAction(navigateBack, viewModel))
}

// Wraps the Compose activity-result launcher in the app's launcher abstraction.
@Composable
private fun rememberActivityResultLauncher(viewModel: AccountViewModel): IntentSenderListener {
    val resultLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) { result ->
        viewModel.onActivityResult(result)
    }
    // Keyed on the launcher, so a new wrapper is made only when the launcher instance changes.
    return remember(resultLauncher) { IntentSenderStarter(resultLauncher) }
}
