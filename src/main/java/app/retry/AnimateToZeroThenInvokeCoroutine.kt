/*
 * Animates the offset back to zero and invokes the callback only after it settles.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateToZeroThenInvoke(
    offset: Animatable<Float, AnimationVector1D>,
    callback: () -> Unit
) {
    offset.animateTo(0f)
    callback()
}
