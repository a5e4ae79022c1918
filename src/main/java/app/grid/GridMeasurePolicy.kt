/*
 * Lays out children as a grid of fixed-width slots whose widths come from slotsProvider. Children
 * fill rows left to right in list order, each measured at exactly its slot width, and a row is as
 * tall as its tallest child. The arrangement adapters then turn row heights and slot widths into y
 * and x positions. The placeables array inside GridMeasureInput is filled in the same index order
 * that the placement loop reads it.
 */
package app.grid

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.min

internal class GridMeasurePolicy(
    val slotsProvider: (Density, Constraints) -> List<Int>,
    val mainAxisArrangement: VerticalArrangementAdapter,
    val mainAxisSpacing: Dp,
    val crossAxisArrangement: HorizontalArrangementAdapter,
    val crossAxisSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val slots = slotsProvider(this, constraints)
        val slotCount = slots.size
        val measureInput = GridMeasureInput(
            measurables,
            placeables,
            slots,
            slotCount,
            mainAxisArrangement,
            mainAxisSpacing,
            crossAxisArrangement,
            crossAxisSpacing
        )
        val bounds = SizeBounds(
            constraints.minHeight,
            constraints.maxHeight,
            constraints.minWidth,
            constraints.maxWidth
        )

        val mainAxisSpacingPx = mainAxisSpacing.roundToPx()
        val crossAxisSpacingPx = crossAxisSpacing.roundToPx()
        val itemCount = measurables.size
        // The row count is the ceiling of items over slots, e.g. 7 items in 3 slots gives 3 rows,
        // with one item in the last row.
        val mainAxisCount = if (itemCount % slotCount == 0) {
            itemCount / slotCount
        } else {
            itemCount / slotCount + 1
        }

        // Items are measured row by row, each one with the fixed width of its slot.
        var rowIndex = 0
        var crossAxisLayoutSize = 0
        var mainAxisLayoutSize = 0
        var measuredCount = 0
        var mainAxisOffset = 0
        while (rowIndex < mainAxisCount) {
            var rowCrossAxisOffset = 0
            var rowMainAxisSize = 0
            for (slotIndex in 0 until slotCount) {
                if (measuredCount < itemCount) {
                    val crossAxisMax = bounds.crossAxisMaxSize.coerceAtLeast(0)
                    val measurable = measurables[measuredCount]
                    val slotSize = measureInput.spanSizes[slotIndex].coerceAtLeast(0)
                    // Height left for a child shrinks by the rows already stacked above it, while
                    // an unbounded height stays unbounded.
                    val mainAxisMax = if (bounds.mainAxisMaxSize == Constraints.Infinity) {
                        Constraints.Infinity
                    } else {
                        (bounds.mainAxisMaxSize - mainAxisOffset).coerceAtLeast(0)
                    }
                    // A slot wider than a bounded maximum width is cut down to that width.
                    val slotWidth = slotSize.coerceIn(
                        0,
                        if (crossAxisMax == Constraints.Infinity) slotSize else crossAxisMax
                    )
                    // The width is pinned so every child in a column is equally wide, and the
                    // height may be anything up to the space that is left.
                    val placeable = measurable.measure(Constraints(slotWidth, slotWidth, 0, mainAxisMax))
                    // No gap follows the last slot, and other gaps shrink to whatever width
                    // remains after this slot.
                    val spacing = if (slotIndex == slotCount - 1) {
                        0
                    } else {
                        min(crossAxisSpacingPx, (crossAxisMax - rowCrossAxisOffset - slotSize).coerceAtLeast(0))
                    }
                    rowCrossAxisOffset = slotSize + spacing + rowCrossAxisOffset
                    rowMainAxisSize = max(rowMainAxisSize, placeable.height)
                    crossAxisLayoutSize = max(crossAxisLayoutSize, rowCrossAxisOffset)
                    measureInput.placeables[measuredCount] = placeable
                    measuredCount++
                }
            }
            // Advances past this row plus a gap, with no gap after the last row, the gap being
            // clamped to the remaining height; e.g. max 100, offset 0, row 40, spacing 8 gives
            // min(8, 60) + 40 = 48.
            mainAxisOffset = min(
                if (rowIndex == mainAxisCount - 1) 0 else mainAxisSpacingPx,
                bounds.mainAxisMaxSize - mainAxisOffset - rowMainAxisSize
            ) + rowMainAxisSize + mainAxisOffset
            mainAxisLayoutSize = max(mainAxisLayoutSize, mainAxisOffset)
            rowIndex++
        }

        // Both layout sizes are clamped into the incoming min and max bounds.
        val measureResult = GridMeasureResult(
            bounds,
            mainAxisCount,
            measureInput.slotCount,
            mainAxisLayoutSize.coerceIn(bounds.mainAxisMinSize, bounds.mainAxisMaxSize),
            crossAxisLayoutSize.coerceIn(bounds.crossAxisMinSize, bounds.crossAxisMaxSize)
        )

        val mainAxisPositions = IntArray(mainAxisCount) { 0 }
        val crossAxisCount = measureResult.crossAxisCount
        val crossAxisPositions = IntArray(crossAxisCount) { 0 }
        val rowSizes = IntArray(mainAxisCount) { 0 }
        for (row in 0 until mainAxisCount) {
            // Row heights are rebuilt from the stored placeables, and cells past the last child in
            // a partial final row count as 0.
            val sizes = IntArray(crossAxisCount) { column ->
                measureInput.placeables.getOrNull(measureInput.slotCount * row + column)?.height ?: 0
            }
            rowSizes[row] = sizes.maxOrNull() ?: 0
        }

        val resultBounds = measureResult.constraints
        // The height is the larger of the bare row heights sum and the measured height with gaps,
        // clamped to the bounds, and the vertical arrangement writes each row's top into
        // mainAxisPositions.
        val mainAxisSize = max(rowSizes.sum(), measureResult.mainAxisLayoutSize)
            .coerceIn(resultBounds.mainAxisMinSize, resultBounds.mainAxisMaxSize)
        measureInput.mainAxisArrangement(mainAxisSize, rowSizes, layoutDirection, this, mainAxisPositions)
        // Width is worked out the same way from the slot widths, and the horizontal arrangement
        // writes each column's left edge into crossAxisPositions.
        val crossAxisSize = max(measureInput.spanSizes.sum(), measureResult.crossAxisLayoutSize)
            .coerceIn(resultBounds.crossAxisMinSize, resultBounds.crossAxisMaxSize)
        measureInput.crossAxisArrangement(
            crossAxisSize,
            measureInput.spanSizes.toIntArray(),
            layoutDirection,
            this,
            crossAxisPositions
        )
        val placementOffsets = PlacementOffsets(
            crossAxisSize,
            mainAxisSize,
            crossAxisPositions,
            mainAxisPositions
        )
        // Placement walks the cells in row-major order with one running index, stops once every
        // placeable is placed, and takes x from the column offsets and y from the row offsets.
        return layout(crossAxisSize, mainAxisSize) {
            var it = 0
            repeat(measureResult.mainAxisCount) { mainAxisIndex ->
                repeat(measureResult.crossAxisCount) { crossAxisIndex ->
                    if (it < measureInput.placeables.size) {
                        measureInput.placeables[it++]!!
                            .place(
                                x = placementOffsets.columns[crossAxisIndex],
                                y = placementOffsets.rows[mainAxisIndex]
                            )
                    }
                }
            }
        }
    }
}
