/*
 * Hosts the web view screen. It renders WebViewScreen from the view model's Orbit state and passes
 * the view model as both callback targets. Any throttled side effect navigates back, and the
 * system back press goes to onBack(false).
 */
package app.webview2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.modifiers.WebViewViewModel
import app.ui.compose.collectThrottledSideEffect

@Composable
fun WebViewDestination(
    navigateBack: () -> Unit,
    viewModel: WebViewViewModel = hiltViewModel(),
) {
    val state = viewModel.container.stateFlow.collectAsState()

    WebViewScreen(state.value, viewModel, viewModel)

    viewModel.collectThrottledSideEffect { navigateBack() }

    BackHandler { viewModel.onBack(false) }
}
