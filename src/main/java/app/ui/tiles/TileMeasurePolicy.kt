/*
 * Measure policy for the constraint layout: the Measurer sizes and constrains all children in one
 * call, then the result's placement block places them from the collected placeables.
 */
package app.ui.tiles

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class TileMeasurePolicy(
    private val expandedState: MutableState<Unit>,
    private val measurer: Measurer,
    private val layoutState: ConstraintSetForInlineDsl,
    private val selectedState: MutableState<Boolean>
): MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states makes this measure pass observe them
        expandedState.value
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // performMeasure fills placeables and returns both layout sides packed into one Long, with
        // the width in the upper 32 bits and the height in the lower 32.
        val toLong = measurer.performMeasure(constraints, layoutDirection, layoutState, measurables, placeables)

        val layoutWidth = (toLong shr 32).toInt()
        // For example, 0x0000006400000032 unpacks to width 100 and height 50.
        val layoutHeight = (toLong and 0xFFFFFFFFL).toInt()
        selectedState.value
        return layout(width = layoutWidth, height = layoutHeight, placementBlock = PlacementLambda(
            measurer,
            measurables,
            placeables
        ))
    }
}
