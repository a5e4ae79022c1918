/*
 * Provides Compose modifiers that draw a loading placeholder. insertPlaceholder clips the element
 * to a shape, can layer an animated shimmer over it, and fills it with a solid color.
 * insertShimmer chooses between the shimmer effect and no effect. calculateShimmer builds the
 * remembered Shimmer, whose gradient fades the given color toward its edges. Both modifiers use
 * composed, so theme colors and shapes are read during composition.
 */
package placeholder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import app.theme3.backgroundVariant2
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.lanvora.lib.designsystem.theme.AppTheme
import com.lanvora.lib.designsystem.theme.SquareCornerShape

/**
 * Builds a loading placeholder over this element. Default shape is the theme's small shape,
 * or a square shape when [roundedCorners] is false.
 */
fun Modifier.insertPlaceholder(
    enabled: Boolean = true,
    roundedCorners: Boolean = true,
    type: PlaceholderType = PlaceholderType.SHIMMER,
    shape: CornerBasedShape? = null,
    color: @Composable () -> Color = { AppTheme.colors.tertiaryContainer },
): Modifier = composed {
    // When disabled, no clip, shimmer or background is added.
    if (!enabled) return@composed this
    // An explicit shape is used only when roundedCorners is true. When it is false, the shape is
    // ignored and a square shape is used instead.
    val placeholderShape = if (roundedCorners) {
        shape ?: AppTheme.shapes.small
    } else {
        SquareCornerShape()
    }
    // The clip comes first in the chain, so the shimmer and the background that follow it are
    // bounded by the chosen shape.
    Modifier
        .clip(placeholderShape)
        .insertShimmer(type, BlendMode.Src, color)
        .background(color())
}

fun Modifier.insertShimmer(
    type: PlaceholderType = PlaceholderType.SHIMMER,
    blendMode: BlendMode,
    color: @Composable () -> Color = { AppTheme.colors.backgroundVariant2() },
): Modifier = composed {
    when (type) {
        // A BACKGROUND type leaves the modifier unchanged, so insertPlaceholder then shows only
        // the solid background color.
        PlaceholderType.SHIMMER -> shimmer(calculateShimmer(color(), blendMode))
        PlaceholderType.BACKGROUND -> this
    }
}

@Composable
private fun calculateShimmer(color: Color, blendMode: BlendMode): Shimmer {
    // Example: for an opaque color, the gradient runs 0.35 alpha, then full alpha, then 0.35
    // alpha, so the brightest band sits in the middle.
    val shimmerColors = listOf(
        color.copy(alpha = 0.35f),
        color,
        color.copy(alpha = 0.35f),
    )

    // Each cycle waits 1200 ms and then sweeps for 800 ms before restarting, so one full cycle
    // takes 2000 ms.
    return rememberShimmer(
        shimmerBounds = ShimmerBounds.View,
        theme = ShimmerTheme(
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800, delayMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            blendMode = blendMode,
            rotation = 0f,
            shaderColors = shimmerColors,
            shaderColorStops = defaultShimmerTheme.shaderColorStops,
            shimmerWidth = 600.dp,
        ),
    )
}
