package appssettings

import app.model2.ToolbarItem

class SetLastSlotSelectedReducer(
        val viewModel: AppsSettingsViewModel,
        val selected: Boolean
) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        val newSlots = oldState.toolbarPreviewSlots.map { it.copy() }

        // Falls back to an empty slot of the list when the slot at the selected position is not empty
        val emptySlotToClear = newSlots.getOrNull(viewModel.selectedIndex - 1) as? ToolbarItem.EmptySlot ?:
                newSlots.filterIsInstance<ToolbarItem.EmptySlot>().firstOrNull()

        // When neither lookup finds an empty slot, nothing is changed but a new list is still
        // returned.
        emptySlotToClear?.isInitTooltipShown = selected
        return oldState.copy(toolbarPreviewSlots = newSlots)
    }
}
