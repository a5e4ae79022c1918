/*
 * Computes the next entry points state when an entry is tapped. It flips that entry's selection,
 * writes the new value to the view model's saved state handle, and rebuilds the list and current
 * model by copy. The action button is then enabled from EntryPointsViewModel.hasChanges.
 */
package app.entrypoints2

import app.entrypoints4.EntryPointsListModel
import org.orbitmvi.orbit.syntax.IntentContext as ActionState
import kotlin.jvm.functions.Function1

class ToggleEntryPointSelection(
        private val viewModel: EntryPointsViewModel,
        private val entryPointName: String
) : Function1<ActionState<EntryPointsViewState>, EntryPointsViewState> {

    override fun invoke(actionState: ActionState<EntryPointsViewState>): EntryPointsViewState {

        val model = actionState.state.currentModel


        // Toggle the selection state and record it in the selection store
        val updatedModel = model.entryPointsListModel
                .entryPoints
                .map {
                    // Matches by id. An unknown name leaves every entry as it was and saves
                    // nothing, while every entry that shares the id is flipped.
                    if (it.id == entryPointName) {
                        val newIsSelectedState = !it.isSelected
                        // Kept under the entry point's id, where loading reads the saved selection back.
                        viewModel.savedStateHandle[entryPointName] = newIsSelectedState
                        it.copy(isSelected = newIsSelectedState)
                    } else {
                        it
                    }
                }
                .let {
                    EntryPointsListModel(it)
                }
                .let {
                    actionState.state.currentModel.copy(entryPointsListModel = it)
                }

        // Compares with the initial list kept in the state, not the previous current list, so the
        // flag is measured against what was first loaded.
        val hasChanges = EntryPointsViewModel.hasChanges(
                actionState.state.initialEntryPointsListModel.entryPoints,
                updatedModel.entryPointsListModel.entryPoints
        )

        var newState = EntryPointsViewState(
                currentModel = updatedModel,
                actionButtonIsEnabled = hasChanges,
                initialEntryPointsListModel = actionState.state.initialEntryPointsListModel
        )
        return newState
    }

}
