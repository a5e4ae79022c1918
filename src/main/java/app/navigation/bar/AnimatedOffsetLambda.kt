package app.navigation.bar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offset lambda that shifts content only vertically by the animated value.
 */
class AnimatedOffsetLambda(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    // Moves only along the y axis by the animated value.
    override fun invoke(density: Density): IntOffset =
        IntOffset(0, with(density) { offsetAnimatable.value.toDp().roundToPx() })
}
