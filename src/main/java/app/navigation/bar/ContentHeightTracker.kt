/*
 * Layout callback storing the measured pixel height from the given coordinates in heightState, so
 * anything reading that state sees each new value.
 */
package app.navigation.bar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class ContentHeightTracker(
    private val heightState: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.floatValue = coordinates.size.height.toFloat()
    }
}
