package app.content.read

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Passes the item's window bounds, together with its [index], to [onPositioned]. */
class ItemPositionCallback(
    private val onPositioned: PositionedAction,
    private val index: Int,
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Called by onGloballyPositioned after layout. Bounds are window coordinates, not list
     * offsets.
     */
    override fun invoke(it: LayoutCoordinates) {
        onPositioned(index, it.boundsInWindow())
    }
}
