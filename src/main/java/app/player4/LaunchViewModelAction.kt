/*
 * Starts trackShareTapCoroutine in the view model's viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package app.player4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchViewModelAction(@JvmField val viewModel: ClipViewModel) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.viewModel
        viewModel.viewModelScope.launch {
            trackShareTapCoroutine(viewModel)
        }
    }
}
