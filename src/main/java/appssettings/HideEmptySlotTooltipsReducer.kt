/*
 * Builds a new state in which the initial tooltip flag is cleared on every empty toolbar slot,
 * while other slots keep their values.
 */
package appssettings

import app.model2.ToolbarItem

object HideEmptySlotTooltipsReducer : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        val newSlots = oldState.toolbarPreviewSlots.map { it.copy() }
        newSlots.filterIsInstance<ToolbarItem.EmptySlot>().forEach { it.isInitTooltipShown = false }
        return oldState.copy(toolbarPreviewSlots = newSlots)
    }
}
