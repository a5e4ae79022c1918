/*
 * Draws a pill-shaped bar: a translucent black track across the full width, with a left-aligned
 * fill whose length is the width times `progress`. The fill color depends on the shared minimize
 * stage.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressRingDrawer(private val progress: Float, private val trackColor: Color, private val progressColor: Color, private val stateHolder: MutableState<MinimizeStage>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val height = drawScope.size.height
        // A corner radius of half the height makes both ends fully round.
        val radius = height / 2f
        val width = drawScope.size.width
        drawScope.drawRoundRect(color = Color.Black.copy(alpha = 0.4f), topLeft = Offset(0f, 0f), size = Size(width, height), cornerRadius = CornerRadius(radius, radius))
        // Zero or negative progress draws only the track.
        if (progress > 0f) {
            // The stage is read at each draw, while `progress` and the colors are fixed at
            // construction. When minimized, the fill uses `trackColor`.
            val minimized = stateHolder.value == MinimizeStage.MINIMIZED
            val color = if (minimized) trackColor else progressColor
            // Width 200 and progress 0.25 give a fill 50 wide.
            val fill = width * progress
            drawScope.drawRoundRect(color = color, topLeft = Offset(0f, 0f), size = Size(fill, height), cornerRadius = CornerRadius(radius, radius))
        }
    }
}
