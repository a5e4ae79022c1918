/*
 * Stores the current custom-attribute count in UI state, so IsSizeChangedAction returns false
 * until that count changes.
 */
package app.clip.list

import kotlinx.coroutines.flow.update

internal class ResetStateAction(
    private val viewModel: ClipViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel._uiState.update { current ->
            val size = viewModel.userAttributeCounter.countCustomAttributes()
            current.copy(customAttributesEventsSize = size)
        }
    }
}
