package taboola.loader

import app.feed.model.LayoutMode

class ItemLayoutAdjuster {
    fun <T> applyLayout(originalItems: List<T>, layoutType: LayoutMode): List<T> {
        return when (layoutType) {
            LayoutMode.CAROUSEL -> {
                // If only one item exists, return an empty list.
                if (originalItems.size == 1) emptyList() else originalItems
            }
            LayoutMode.GRID -> {
                // If the number of items is odd, remove the last item.
                if (originalItems.size % 2 != 0) {
                    // Only the copy is trimmed; the caller's originalItems list is left untouched.
                    originalItems.toMutableList().also { it.removeAt(it.lastIndex) }
                        .toList() // Convert back to List
                } else {
                    originalItems
                }
            }
            LayoutMode.LIST -> {
                // List layout has no specific constraints on the number of items.
                originalItems
            }
        }
    }
}
