/*
 * A layout callback that stores the bounds of a layout, in root coordinates, in a shared snapshot
 * map under a fixed index.
 */
package ui.modularcontent

import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class PositionCallback(
    val positions: SnapshotStateMap<Int, Rect>,
    val index: Int
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val bounds = coordinates.boundsInRoot()
        // Each call replaces the earlier entry for this index.
        positions[index] = bounds
    }
}
