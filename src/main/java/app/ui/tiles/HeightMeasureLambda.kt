/*
 * Placement callback that stores the element's measured pixel height, plus the fixed offset, plus
 * 32, in the shared float state each time it runs.
 */
package app.ui.tiles

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Lambda for measuring element height.
 */
class HeightMeasureLambda(
    private val offset: Float,
    private val heightState: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(res: LayoutCoordinates) {
        var offsetH = offset

        // For example, a height of 100 px and an offset of 8 stores 140.
        offsetH = 32 + (res.size.height + offsetH)

        heightState.floatValue = offsetH
    }
}
