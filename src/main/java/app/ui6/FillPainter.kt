/*
 * Paints one color as a rectangle over the whole draw area, with its size set by layout because it
 * has no intrinsic size.
 */
package app.ui6

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class FillPainter(val color: Color) : Painter() {
  override fun DrawScope.onDraw() = drawRect(color)
  override val intrinsicSize: Size get() = Size.Unspecified
}
