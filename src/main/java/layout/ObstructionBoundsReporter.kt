/*
 * Writes a layout's bounds into the obstruction store, tagged with its type, as an
 * onGloballyPositioned callback. The bounds are measured in root coordinates and clipped by
 * ancestors. The bottom edge is pulled up by the inset's bottom value before the rectangle is
 * stored.
 */
package layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.ui.compose.ObstructionStore

internal class ObstructionBoundsReporter(
    private val inset: ObstructionOverlapInfo,
    private val obstructionType: ObstructionStore.ObstructionType,
    private val obstructionStore: ObstructionStore,
) : ((LayoutCoordinates) -> Unit) {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The true flag clips the box to ancestor bounds, so a partly scrolled-off layout only
        // reports the part that remains inside.
        val bounds: Rect = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
        // Every layout pass adds a new entry; removal is left to ObstructionStoreCleanUp in the
        // modifier.
        obstructionStore.add(
            ObstructionStore.ObstructionInfo(
                Rect(
                    left = bounds.left,
                    top = bounds.top,
                    right = bounds.right,
                    bottom = bounds.bottom - inset.bottom,
                ),
                obstructionType,
            ),
        )
    }
}
