/*
 * Stores the received Boolean as isFeedEmpty through the state flow's atomic update, leaving the
 * other fields unchanged.
 */
package app.clip.tabs

import kotlinx.coroutines.flow.update

class UpdateBooleanFlag(
    val viewModel: ClipTabsViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(booleanValue: Boolean) {
        viewModel.uiState.update { it.copy(isFeedEmpty = booleanValue) }
    }
}
