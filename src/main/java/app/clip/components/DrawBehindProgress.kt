/*
 * Draws a centred circle as wide as the draw area, in the colour read from the state on each draw.
 */
package app.clip.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindProgress(
    private val showOverlay: State<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(dialog: DrawScope) {
        dialog.drawCircle(showOverlay.value, dialog.size.width / 2)
    }
}
