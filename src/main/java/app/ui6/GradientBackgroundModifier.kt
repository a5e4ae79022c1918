/*
 * Turns a list of gradient colours into a background modifier, with a composable base colour as
 * the fallback. The work is wrapped in composed because baseColor is a composable lambda, so it
 * can only be called inside composition.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.verticalvideo.parseWithFallback
import status.time.GradientColor

class GradientBackgroundModifier(
    private val colors: List<GradientColor>,
    private val baseColor: @Composable () -> Color,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.composed {
            when {
                // With no colours, the background is a plain rectangle in the base colour.
                colors.isEmpty() ->
                    background(
                        color = baseColor(),
                        shape = RectangleShape,
                    )

                // A single entry gives a solid colour; if its string fails to parse, the base
                // colour is used instead.
                colors.size == 1 ->
                    background(
                        color =
                            colors.first().color.parseWithFallback(baseColor()),
                    )

                else -> {
                    // Each entry that fails to parse becomes the base colour. The gradient then
                    // spreads the stops evenly from left to right, so three colours land at 0, 0.5
                    // and 1.
                    val colorStops =
                        colors
                            .map { colorStop ->
                                colorStop.color.parseWithFallback(baseColor())
                            }
                    background(
                        brush = Brush.horizontalGradient(colorStops),
                    )
                }
            }
        }
}
