/*
 * Paints a chip's circular background. A live chip whose theme has an unread gradient gets a
 * linear gradient, placed by offsets taken from the chip's size. All other chips get a solid read
 * or unread theme color. The size is held in remembered state that LiveChipSizeCapture updates on
 * global positioning, so the gradient is rebuilt with the laid-out size.
 */
package ui.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.positionToOffset

/**
 * composed lets the modifier read LocalDensity and remember state for each element it is applied
 * to.
 */
fun Modifier.liveChipBackground(
    theme: UiTheme.Theme,
    isLive: Boolean,
): Modifier = composed {
    val labelColors = theme.storyTiles.rectangularTile.liveChip
    val density = LocalDensity.current
    val backgroundGradient = labelColors.unreadBackgroundGradient
    if (backgroundGradient != null && isLive) {
        // Fallback size for the gradient until the chip has been laid out
        val liveChipSize = remember {
            // The fallback is 33 by 16 dp converted to pixels and truncated; at density 2 that
            // gives 66 by 32 px.
            mutableStateOf(
                    IntSize(
                        with (density) { 33.dp.toPx().toInt() },
                        with (density) { 16.dp.toPx().toInt() }
                    )
                )
            }

        // Keyed on the state object, so the same capture instance is reused for as long as that
        // state is remembered.
        val sizeCapture = remember(liveChipSize) { LiveChipSizeCapture(liveChipSize) }
        val gradientModifier = then(onGloballyPositioned(sizeCapture))
        val gradient =
            Brush.linearGradient(
                colors = listOf(
                    Color(backgroundGradient.startColor),
                    Color(backgroundGradient.endColor)
                ),
                start = positionToOffset(
                    backgroundGradient.startPosition,
                    liveChipSize.value),
                end = positionToOffset(
                    backgroundGradient.endPosition,
                    liveChipSize.value)
            )

        // The state value is read during composition, so a size update recomposes this block. The
        // first frame uses the fallback size and later frames use the measured one.
        gradientModifier.then(background(brush = gradient, shape = CircleShape))
    } else {
        then(background(
            color = if (isLive)
                Color(labelColors.unreadBackgroundColor)
            else
                Color(labelColors.readBackgroundColor),
            shape = CircleShape))
    }
}
