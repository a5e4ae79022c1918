// Stand-in for the compose-shimmer library (com.valentinilk.shimmer), whose Android build no reachable registry
// serves (its desktop jar paints through Skia-only classes): a shimmer band, drawn with a gradient
// brush, sweeping across the view on the theme's animation.
package com.valentinilk.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

/** Which area the shimmer band sweeps across. */
sealed class ShimmerBounds {
    /** The bounds of the view the shimmer modifier is on. */
    object View : ShimmerBounds()
}

/** How the shimmer looks and moves. */
data class ShimmerTheme(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dp,
)

/** A band that is opaque in its middle and fades to a quarter at its edges, swept every 2.3 s. */
val defaultShimmerTheme: ShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 800, delayMillis = 1500, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15f,
    shaderColors = listOf(
        Color.White.copy(alpha = 0.25f),
        Color.White.copy(alpha = 1f),
        Color.White.copy(alpha = 0.25f),
    ),
    shaderColorStops = listOf(0f, 0.5f, 1f),
    shimmerWidth = 400.dp,
)

/** A running shimmer: its theme and the band's progress across the bounds, from 0 to 1. */
class Shimmer internal constructor(
    val theme: ShimmerTheme,
    internal val progress: State<Float>,
)

/** A shimmer whose progress runs on [theme]'s animation for as long as it stays in the composition. */
@Composable
fun rememberShimmer(
    shimmerBounds: ShimmerBounds,
    theme: ShimmerTheme = defaultShimmerTheme,
): Shimmer {
    val progress = remember(theme) { Animatable(0f) }
    LaunchedEffect(progress, theme) {
        progress.snapTo(0f)
        progress.animateTo(1f, theme.animationSpec)
    }
    return remember(theme, progress) { Shimmer(theme, progress.asState()) }
}

/** Draws [customShimmer]'s band over this element's content, blended with the theme's blend mode. */
fun Modifier.shimmer(customShimmer: Shimmer): Modifier =
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            val theme = customShimmer.theme
            val bandWidth = theme.shimmerWidth.toPx()
            // The band enters fully left of the bounds and leaves fully right of them.
            val bandStart = -bandWidth + (size.width + bandWidth) * customShimmer.progress.value
            val stops = theme.shaderColorStops
            val brush = if (stops != null && stops.size == theme.shaderColors.size) {
                Brush.linearGradient(
                    colorStops = stops.zip(theme.shaderColors).toTypedArray(),
                    start = Offset(bandStart, 0f),
                    end = Offset(bandStart + bandWidth, 0f),
                )
            } else {
                Brush.linearGradient(
                    colors = theme.shaderColors,
                    start = Offset(bandStart, 0f),
                    end = Offset(bandStart + bandWidth, 0f),
                )
            }
            // The rotated band is drawn over a square wide enough to cover the bounds at any angle.
            val cover = max(size.width, size.height) * 2f
            rotate(theme.rotation) {
                drawRect(
                    brush = brush,
                    topLeft = Offset(center.x - cover / 2f, center.y - cover / 2f),
                    size = Size(cover, cover),
                    blendMode = theme.blendMode,
                )
            }
        }
