/*
 * Paints a circular backdrop behind content, in a fixed translucent color.
 */
package app.clip.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object BackgroundDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Half the larger side: a 100×60 area gets radius 50, so the circle spills past the
        // shorter sides.
        val radius = drawScope.size.maxDimension / 2
        drawScope.drawCircle(color = Color(0xB21A1A1AL), radius = radius)
    }
}
