/*
 * Wraps grouped content in a bordered, rounded box with a gradient fill and vertical padding.
 * Border, clip and gradient share the theme's small shape, so their outlines match. The padding
 * comes after the background, so the gradient also fills the padded band around the content.
 */
package ui.modularcontent

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.ui.gradientBackground
import status.time.GradientColor

@Composable
internal fun ContentGroupContainer(
    modifier: Modifier,
    gradientColors: List<GradientColor> = emptyList(),
    content: @Composable () -> Unit
) {
    val borders = AppTheme.borders
    val shape: Shape = ShapesDefaults.smallShape
    // The caller's modifier comes first, so its size and position settings apply to the whole
    // decorated box.
    Box(
        modifier = modifier
            .border(borders.primary.width, borders.primary.color, shape)
            .clip(shape)
            .gradientBackground(gradientColors)
            .padding(top = AppTheme.spacing.extraLargeSpacing, bottom = AppTheme.spacing.largeSpacing),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
