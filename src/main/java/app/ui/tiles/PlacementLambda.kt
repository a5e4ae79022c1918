/*
 * Placement block for a measure result: it passes the measurables and the placeables filled in
 * during measurement back to the Measurer, which places them.
 */
package app.ui.tiles

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, this.measurables, this.placeables)
    }
}
