/*
 * Draws a translucent dark circle centered behind the content; its radius is half the smaller
 * side, so a 40×60 px area gets radius 20.
 */
package app.clip.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("FunctionName")
private object DrawBehindLambda : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(
            color = Color(0xB21A1A1A),
            radius = drawScope.size.minDimension / 2
        )
    }
}
