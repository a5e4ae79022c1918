/*
 * Holds the screen state for the entry points list: the model being edited, whether the action
 * button is enabled, and the list as first loaded, which edits are compared against. EMPTY is a
 * starting state with blank titles, no entries and the button off.
 */
package app.entrypoints2

import app.entrypoints4.EntryPointsListModel
import app.entrypoints4.EntryPointsModel

data class EntryPointsViewState(
        val currentModel: EntryPointsModel,
        val actionButtonIsEnabled: Boolean,
        val initialEntryPointsListModel: EntryPointsListModel
) {
    companion object {
        // The same empty list model backs both the current and the initial model
        val EMPTY = EntryPointsListModel(
                emptyList()
        ).let { emptyListModel ->
            EntryPointsViewState(
                    currentModel = EntryPointsModel(
                            appBarTitle = "",
                            headerText = "",
                            entryPointsListModel = emptyListModel
                    ),
                    actionButtonIsEnabled = false,
                    initialEntryPointsListModel = emptyListModel
            )
        }
    }
}
