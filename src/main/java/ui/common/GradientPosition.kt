/*
 * Maps each of the nine gradient anchor positions to a pixel Offset inside the given size, with x
 * and y each set to zero, half or the full width or height.
 */
package ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.torsano.domain.entities.theme.builders.UiTheme

fun positionToOffset(position: UiTheme.Theme.Gradient.Position, size: IntSize): Offset {
    return when (position) {
        UiTheme.Theme.Gradient.Position.TopLeft -> Offset(0F, 0F)
        UiTheme.Theme.Gradient.Position.TopCenter -> Offset(size.width.toFloat() / 2, 0F)
        UiTheme.Theme.Gradient.Position.TopRight -> Offset(size.width.toFloat(), 0F)
        UiTheme.Theme.Gradient.Position.CenterLeft -> Offset(0F, size.height.toFloat() / 2)
        // The halving is done in floating point, so odd sizes keep the fraction: a 101 by 50 size
        // gives Offset(50.5, 25).
        UiTheme.Theme.Gradient.Position.CenterCenter -> Offset(size.width / 2f, size.height / 2f)
        UiTheme.Theme.Gradient.Position.CenterRight -> Offset(size.width.toFloat(), size.height.toFloat() / 2)
        UiTheme.Theme.Gradient.Position.BottomLeft -> Offset(0F, size.height.toFloat())
        UiTheme.Theme.Gradient.Position.BottomCenter -> Offset(size.width.toFloat() / 2, size.height.toFloat())
        UiTheme.Theme.Gradient.Position.BottomRight -> Offset(size.width.toFloat(), size.height.toFloat())
    }
}
