package app.clip.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw behind callback for share action background.
 * Draws a semi-transparent dark circle behind the icon.
 * 
 */
class DrawBehindBackground : (DrawScope) -> Unit{
    /**
     * Draws before content, so the icon sits on top of the circle.
     */
    override fun invoke(drawScope: DrawScope) {
        // draw 'share' icon background
        drawScope.drawCircle(
            color = Color(2988055066L), // 0xB21A1A1A: dark gray at 70% alpha
            radius = drawScope.size.minDimension / 2) // circle filling the smaller side
    }
    /**
     * One shared stateless instance, so drawBehind gets the same lambda on every recomposition.
     */
    companion object {
        val DRAW_BEHIND = DrawBehindBackground()
    }

}
