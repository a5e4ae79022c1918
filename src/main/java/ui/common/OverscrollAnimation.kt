package ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * An animation helper function that spring-animates the drag offset to the target position.
 */
internal suspend fun OverscrollAnimation(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    clamped: Float
) {
    // A damping ratio of 1 gives a critically damped spring, so the offset settles at the target
    // without overshoot.
    offsetAnimatable.animateTo(targetValue = clamped, animationSpec = spring(dampingRatio = 1.0f, stiffness = 400.0f))
}
