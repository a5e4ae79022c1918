/*
 * Swaps two toolbar slot positions in a new list.
 */
package appssettings

import java.util.Collections

class SwapSlotsReducer(val firstIndex: Int, val secondIndex: Int) : (AppsSettingsState) -> AppsSettingsState {
    override fun invoke(oldState: AppsSettingsState): AppsSettingsState {
        val slots = oldState.toolbarPreviewSlots.toMutableList()
        // For example, indices 0 and 2 turn [A, B, C] into [C, B, A], and an index outside the
        // list throws IndexOutOfBoundsException.
        Collections.swap(slots, firstIndex, secondIndex)
        return oldState.copy(toolbarPreviewSlots = slots)
    }
}
