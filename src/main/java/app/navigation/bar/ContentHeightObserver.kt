/*
 * Layout callback that writes the measured height of the given coordinates, in pixels as a float,
 * into heightState for snapshot readers.
 */
package app.navigation.bar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class ContentHeightObserver(
    private val heightState: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.floatValue = coordinates.size.height.toFloat()
    }
}
