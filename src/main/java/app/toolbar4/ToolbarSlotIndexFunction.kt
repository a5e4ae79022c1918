/*
 * Returns the index of the first empty slot after the selected item, wrapping around to the first
 * empty slot in the list, or -1 when there is none.
 */
package app.toolbar4

import app.model2.ToolbarItem

class ToolbarSlotIndexFunction : (List<ToolbarItem>) -> Int {
    override fun invoke(items: List<ToolbarItem>): Int {
        val selectedIndex = items.indexOfFirst { it.isSelected }
        val emptySlotIndices = items.mapIndexedNotNull { index, item ->
            if (item is ToolbarItem.EmptySlot) index else null
        }

        if (emptySlotIndices.isEmpty()) return -1

        // With nothing selected, startIndex is 0. With the selection at 2 and empty slots at 0 and
        // 4, the result is 4, and with empty slots at 0 and 1, it wraps to 0.
        val startIndex = selectedIndex + 1

        return if (emptySlotIndices.last() >= startIndex) {
            emptySlotIndices.first { it >= startIndex }
        } else {
            emptySlotIndices.first()
        }
    }
}
