package app.player4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchInitAction(@JvmField val viewModel: ClipViewModel) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.viewModel
        // Launched in the view model's scope and cancelled when that view model is cleared.
        viewModel.viewModelScope.launch {
            navigateEvent(viewModel)
        }
    }
}

// Sends the navigation event on the view model's action flow.
private suspend fun navigateEvent(viewModel: ClipViewModel) = viewModel._actionFlow.emit(EventFlow.Navigate)
