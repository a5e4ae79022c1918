/*
 * Lays out children in rows that wrap when they run out of width. Each child is measured once
 * against the parent's maximum bounds. The children are then split into rows in order, and each
 * row is placed below the previous one. The reported size is the widest row by the summed row
 * heights, with the spacing added between items and between rows.
 */
package app.syvetia

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class FlowMeasurePolicy(
    val density: Density,
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val hSpacingPx = with(density) { horizontalSpacing.roundToPx() }
        val vSpacingPx = with(density) { verticalSpacing.roundToPx() }
        // Minimums are set to zero so a child may be smaller than a tight parent constraint. The
        // maximums still apply.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        if (placeables.isEmpty()) {
            return layout(0, 0) {}
        }
        val rows = mutableListOf<List<Placeable>>()
        var currentLine = mutableListOf<Placeable>()
        var lineWidth = 0
        for (placeable in placeables) {
            // The first item of a row adds no leading gap. With maxWidth 100, spacing 8 and widths
            // 50, 40, 10, the first row reaches 50 + 8 + 40 = 98. Adding the 10 would make 116,
            // which is over 100, so the 10 starts a new row.
            val widthWithSpacing = if (currentLine.isEmpty()) placeable.width else lineWidth + hSpacingPx + placeable.width
            // The isNotEmpty check means an item wider than maxWidth is never left out. It still
            // takes a row by itself.
            if (widthWithSpacing > constraints.maxWidth && currentLine.isNotEmpty()) {
                rows.add(currentLine.toList())
                currentLine = mutableListOf(placeable)
                lineWidth = placeable.width
            } else {
                currentLine.add(placeable)
                lineWidth = widthWithSpacing
            }
        }
        if (currentLine.isNotEmpty()) {
            rows.add(currentLine.toList())
        }
        // Each row's width is its item widths plus one gap fewer than its item count. Its height
        // is its tallest item.
        val totalWidth = if (rows.isEmpty()) 0 else rows.maxOf { row -> row.sumOf { it.width } + (row.size - 1) * hSpacingPx }
        val totalHeight = if (rows.isEmpty()) 0 else rows.map { row -> row.maxOf { it.height } }.sum() + (rows.size - 1) * vSpacingPx
        return layout(totalWidth, totalHeight) {
            // Rows are stacked top to bottom, items within a row left to right
            var y = 0
            rows.forEach { row ->
                var x = 0
                row.forEach { placeable ->
                    placeable.placeRelative(x, y)
                    x += placeable.width + hSpacingPx
                }
                // The next row starts below this row's tallest item plus the vertical gap.
                y += row.maxOf { it.height } + vSpacingPx
            }
        }
    }
}
