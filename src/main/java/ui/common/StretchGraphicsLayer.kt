/*
 * Turns the current drag offset into a layer transform. The content slides by 30% of the offset
 * and grows slightly, more across the drag axis than along it, anchored at the edge the pull comes
 * from. The offset is read each time the layer block runs, so the transform follows the animated
 * value.
 */
package ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.math.abs
import androidx.compose.foundation.gestures.Orientation

/**
 * A custom graphics layer that stretches the content based on drag offset.
 */
internal class StretchGraphicsLayer(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val orientation: Orientation
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val currentOffset = offsetAnimatable.value
        val rawProgress = abs(currentOffset / maxOffset)
        val fraction = rawProgress.coerceIn(0f, 1f)
        // Smoothstep easing of the clamped progress. For example, offset 100 px with maxOffset 400
        // px gives fraction 0.25 and an eased value of 0.0625·2.5 = 0.156, so vertical scaleX
        // becomes about 1.0023.
        val easedFraction = fraction * fraction * (3f - 2f * fraction)
        if (orientation == Orientation.Vertical) {
            scope.translationY = currentOffset * 0.3f // Parallax translation
            scope.scaleX = 1f + easedFraction * 0.015f
            scope.scaleY = 1f + easedFraction * 0.005f
            // A positive offset anchors the scale at the top edge, and a negative one at the
            // bottom edge.
            scope.transformOrigin = TransformOrigin(0.5f, if (currentOffset >= 0f) 0f else 1f)
        } else {
            scope.translationX = currentOffset * 0.3f
            scope.scaleY = 1f + easedFraction * 0.015f
            scope.scaleX = 1f + easedFraction * 0.005f
            scope.transformOrigin = TransformOrigin(if (currentOffset >= 0f) 0f else 1f, 0.5f)
        }
    }
}
