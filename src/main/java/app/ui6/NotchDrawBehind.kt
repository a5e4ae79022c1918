/*
 * NotchDrawBehind is a DrawScope callback that fills one closed path in the selected or unselected
 * color. The path runs from the top center down a vertical edge and along the bottom. It then
 * curves through two quarter-ellipse arcs joined by a line, and comes back to the top center. A
 * new Path is built on each invocation, and all sizes are converted with the scope's density.
 */
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Draws the indicator's notched shape behind its content */
class NotchDrawBehind(
    val isSelected: Boolean,
    val selectedColor: Color,
    val unselectedColor: Color,
    val indicatorWidth: Dp,
    val indicatorHeight: Dp,
    val cornerRadius: Dp,
    val strokeWidth: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val color = if (isSelected) selectedColor else unselectedColor
            val path = Path().apply {
                reset()
                val centerX = (indicatorWidth / 2f).toPx()
                moveTo(centerX, 0.dp.toPx())
                lineTo(centerX, indicatorHeight.toPx())
                // With width 64, height 32, corner radius 8 and stroke 2, all in px, the path so
                // far runs from (32,0) down to (32,32) and on to (32,32).
                lineTo(indicatorHeight.toPx(), indicatorHeight.toPx())
                val arcLeft = (indicatorHeight - cornerRadius).toPx()
                val arcWidth = (cornerRadius * 2f).toPx()
                // Both arc ovals are twice the corner radius wide and twice the stroke tall, so
                // the bottom arc ends at (24,30) in that example.
                val arcHeight = (strokeWidth * 2f).toPx()
                // forceMoveTo = false joins the arc to the previous line instead of starting a new
                // contour.
                arcTo(
                    rect = Rect(
                        offset = Offset(arcLeft, indicatorHeight.toPx() - arcHeight),
                        size = Size(arcWidth, arcHeight)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                // This goes to (64,2), and the next arc, which starts at the oval's right point
                // (40,2), adds a joining line and ends at its bottom (32,4).
                lineTo(indicatorWidth.toPx(), arcHeight / 2f)
                arcTo(
                    rect = Rect(
                        offset = Offset(arcLeft, 0.dp.toPx()),
                        size = Size(arcWidth, arcHeight)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                // Returning to the starting point closes the outline, and drawPath fills it
                // because it uses its default fill style.
                lineTo(centerX, 0.dp.toPx())
            }
            drawPath(
                path = path,
                color = color
            )
        }
    }
}
