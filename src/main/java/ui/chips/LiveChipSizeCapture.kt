/*
 * Used as an onGloballyPositioned callback, stores a layout's pixel size in shared state that
 * liveChipBackground reads to place its gradient.
 */
package ui.chips

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class LiveChipSizeCapture(
    private val liveChipSize: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        liveChipSize.value = coordinates.size
    }
}
