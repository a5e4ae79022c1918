/*
 * Recomputes slot visibility through applyItemSelection on the saved previous slots, or on the
 * current ones if none are saved. It then clears the saved slots, so updateSelectedName finds none
 * and enables the right action.
 */
package appssettings

class ItemsUpdateReducer(
    private val viewModel: AppsSettingsViewModel
) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(currentState: AppsSettingsState): AppsSettingsState {
        val newToolbarSlots =
            AppsSettingsViewModel.applyItemSelection(
                viewModel,
                currentState.previousToolbarPreviewSlots ?: currentState.toolbarPreviewSlots,
                currentState.isToolbarPreviewExpanded
            )

        return currentState.copy(
            toolbarPreviewSlots = newToolbarSlots,
            previousToolbarPreviewSlots = null
        )
    }
}
