/*
 * Composable modifier transform that paints the live chip's circular background from the theme's
 * liveChip settings. When the theme supplies a gradient and the chip is live, it tracks the chip's
 * size with an onSizeChanged callback and maps the gradient's start and end positions to offsets
 * within that size. In every other case it falls back to a solid color. It uses remember, so it
 * must be invoked during composition.
 */
package app.ui.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.clip.tabs.TabSizeCallback
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.positionToOffset

/**
 * Modifier extension for creating a gradient background for the live chip.
 */
class LiveChipBackgroundModifier(
    private val theme: UiTheme.Theme,
    private val isLive: Boolean
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val chipTheme = theme.tiles.chips.liveChip
        val gradient = chipTheme.gradient

        // Both conditions are needed: a gradient on a chip that is not live still gets the solid
        // inactive color.
        return if (gradient != null && isLive) {
            // Gradient offsets are computed from boxSize.value as read during composition, and
            // that value starts at IntSize.Zero.
            val boxSize = remember { mutableStateOf(IntSize.Zero) }
            // The callback is remembered with boxSize as its key, so it is rebuilt only when that
            // state object changes.
            val callback = remember(boxSize) { TabSizeCallback(boxSize, 1) }

            // Gradient colors and positions
            val startColor = Color(gradient.startColor)
            val endColor = Color(gradient.endColor)
            val startPosition = gradient.startPosition
            val endPosition = gradient.endPosition

            modifier.then(Modifier.onSizeChanged(callback)).then(
                Modifier.background(
                    brush = Brush.linearGradient(
                        colors = listOf(startColor, endColor),
                        start = positionToOffset(startPosition, boxSize.value),
                        end = positionToOffset(endPosition, boxSize.value)
                    ),
                    shape = CircleShape
                )
            )
        } else {
            // Fallback to solid color background
            modifier.then(
                Modifier.background(
                    color = Color(
                        if (isLive) {
                            // A live chip without a gradient uses the plain active background
                            // color.
                            chipTheme.backgroundColor
                        } else {
                            // A chip that is not live always uses the inactive color, whether or
                            // not the theme has a gradient.
                            chipTheme.inactiveBackgroundColor
                        }
                    ),
                    shape = CircleShape
                )
            )
        }
    }
}
