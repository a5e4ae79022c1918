/*
 * Animates the offset to the target, then runs the callback once the animation returns.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateThenInvoke(
    offset: Animatable<Float, AnimationVector1D>,
    target: Float,
    callback: () -> Unit
) {
    offset.animateTo(target)
    callback()
}
