package account.settings.view

import account.settings.viewmodel.AccountViewModel
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.ui.compose.collectThrottledSideEffect
import launcher.ActivityLauncher

/**
 * Account settings screen: renders the repository state, ignores every side effect from the view
 * model, and hands system back presses to navigateBack.
 */
@Composable
internal fun AccountDestination(
    navigateBack: () -> Unit,
    receiver: () -> Unit,
    nestedItemNavigation: NestedItemNavigation,
    webViewNavigation: WebViewNavigation,
    reporter: () -> Unit,
    viewModel: AccountViewModel = viewModel()
) {
    // Created before the state collection so the result callback is registered on every
    // composition, not only after state arrives.
    val launcher = rememberActivityResultLauncher(viewModel)

    val state by viewModel.settingsRepository.state.collectAsStateWithLifecycle()
    // Remembered without keys, so the same host state survives recompositions of this screen.
    val hostState = remember { androidx.compose.material3.SnackbarHostState() }

    AccountViewState(
        state = state,
        viewUpdate = viewModel,
        hostState,
        null
    )

    // The when has only an else branch, so every collected side effect is currently dropped.
    viewModel.collectThrottledSideEffect {
        when (it) {
            else -> Unit
        }
    }

    BackHandler(onBack = navigateBack)
}

// Wraps the Compose activity-result launcher in the app's launcher abstraction.
@Composable
private fun rememberActivityResultLauncher(viewModel: AccountViewModel): ActivityLauncher {
    val resultLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onActivityResult(result)
    }
    // Keyed on resultLauncher so a new adapter is built only when Compose hands back a different
    // launcher.
    return remember(resultLauncher) { ActivityResultLauncherAdapter(resultLauncher) }
}
