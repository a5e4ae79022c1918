/*
 * Lays out children left to right and wraps to a new row whenever the next child would pass the
 * maximum width. It stops after maxLines rows or at the maximum height. The measure pass works out
 * where the content ends and how tall it is. The placement pass repeats the same wrapping to place
 * the children that fit, then passes the overflow flag and the last fitting index to onLayoutDone.
 */
package storyteller.player

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ChoiceFlowMeasurePolicy(private val maxLines: Int, private val onLayoutDone: (Boolean, Int) -> Unit) :
    MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        var lines = 0
        var columnStart = 0
        var y = 0
        var h = 0
        var hasOverflow = false
        var lastItemIdx = -1

        var idx = 0
        // Setting the minimums to zero lets each child take its natural size instead of being
        // stretched to the incoming minimum.
        val placeables = measurables.map { m -> m.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        for (p in placeables) {
            // increment the height only after placing a line-worth of items
            if (columnStart + p.width > constraints.maxWidth) {
                y += h
                h = 0
                columnStart = 0
                // lines counts finished rows, so the loop stops when a child would open row
                // maxLines + 1. With maxLines 2, maxWidth 100 and widths 60, 50, 30, 70, the 70
                // wraps a second time and stops the loop, which leaves lastItemIdx at 2.
                lines++
                if (lines == maxLines) {
                    hasOverflow = true
                    break
                }
            }

            lastItemIdx = idx++
            columnStart += p.width
            if (h < p.height)
                h = p.height

            if (y + h > constraints.maxHeight) {
                hasOverflow = true
                break
            }
        }

        // The child that overflowed vertically was already added to h, so the reported height is
        // clamped to maxHeight.
        y = if (y + h <= constraints.maxHeight) y + h else constraints.maxHeight
        return layout(constraints.maxWidth, y) {
            var x = 0
            lines = 0
            y = 0
            h = 0
            idx = 0
            for (p in placeables) {
                // Break out of the loop after we have placed the max number of lines.
                if (lines == maxLines)
                    break

                // increment the height only after placing a line-worth of items
                if (x + p.width > constraints.maxWidth) {
                    y += h
                    h = 0
                    x = 0
                    lines++
                    if (lines == maxLines) {
                        break
                    }
                }

                if (lines < maxLines) {
                    p.place(x, y)
                    idx++
                }

                x += p.width
                if (h < p.height)
                    h = p.height
            }

            onLayoutDone(hasOverflow, lastItemIdx)
        }
    }
}
