package app.badges

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.collectThrottledSideEffect
import badge.model.ShowEvent
import badge.model.YourBadgesViewModel

@Composable
fun YourBadgesDestination(
    navigateBack: () -> Unit,
    viewModel: YourBadgesViewModel = hiltViewModel()
) {
    // Collecting with lifecycle awareness stops state updates while the screen is below STARTED,
    // so no recomposition happens in the background.
    val state = viewModel.container.stateFlow.collectAsStateWithLifecycle()
    YourBadgesScreen(viewState = state.value, viewModel = viewModel)
    // ShowEvent (back) is the only event handled here; the when must gain a branch if the event type
    // grows.
    viewModel.collectThrottledSideEffect {
        when (it) {
            ShowEvent -> navigateBack()
        }
    }
}
