package app.clip.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * Bounds coordinates handler.
 * Helper class for capturing item bounds in root coordinates.
 */
class BoundsCoordinatesHandler(
    private val onBoundsChanged: (Rect) -> Unit
) : (LayoutCoordinates) -> Unit {
    /**
     * Reports bounds in root coordinates after clipping by parents, so a half-hidden item reports
     * only its visible part.
     */
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val rootCoords = layoutCoordinates.findRootCoordinates()
        val bounds = rootCoords.localBoundingBoxOf(layoutCoordinates, clipBounds = true)
        onBoundsChanged(bounds)
    }
}
