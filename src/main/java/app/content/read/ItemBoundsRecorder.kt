package app.content.read

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect

/**
 * Stores each item's bounds by its index.
 */
class ItemBoundsRecorder(private val itemBounds: SnapshotStateMap<Int, Rect>) :
    (Int, Rect) -> Unit {
    /**
     * A later report for the same index replaces the earlier rect. Entries for indexes no longer
     * shown are never removed.
     */
    override fun invoke(index: Int, rect: Rect) {
        itemBounds[index] = rect
    }
}
