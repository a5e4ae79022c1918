package app.content.read

import androidx.compose.ui.geometry.Rect

fun interface PositionedAction {
    operator fun invoke(index: Int, bounds: Rect)
}
