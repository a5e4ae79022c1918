/*
 * Paints one color as a centered circle whose radius is half the shorter side, with its size set
 * by layout.
 */
package app.ui6

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColorPainter(val color: Color) : Painter() {
  override fun DrawScope.onDraw() = drawCircle(color)
  override val intrinsicSize: Size get() = Size.Unspecified
}
