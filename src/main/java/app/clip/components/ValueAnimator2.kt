/*
 * Animates a float to a target value with linear easing over `duration` milliseconds.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ValueAnimator2(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val duration: Int
) {
    suspend fun run() {
        // Linear easing gives a constant rate: 0 to 1 over 1000 ms reaches 0.5 at 500 ms.
        val animation = tween<Float>(durationMillis = duration, easing = androidx.compose.animation.core.LinearEasing)
        // This suspends until the target is reached or another animation on the same Animatable
        // interrupts it.
        animatable.animateTo(targetValue, animation)
    }
}
