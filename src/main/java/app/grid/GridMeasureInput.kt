/*
 * Bundles the state of one measure pass: the children, a placeables array filled in child order,
 * the slot widths and both arrangement adapters.
 */
package app.grid

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

internal class GridMeasureInput(
    val measurables: List<Measurable>,
    val placeables: Array<Placeable?>,
    val spanSizes: List<Int>,
    val slotCount: Int,
    val mainAxisArrangement: VerticalArrangementAdapter,
    mainAxisSpacing: Dp,
    val crossAxisArrangement: HorizontalArrangementAdapter,
    crossAxisSpacing: Dp,
)
