/*
 * Animates a float to a target value at constant speed over a given number of milliseconds.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ProgressAnimator(private val animatable: Animatable<Float, AnimationVector1D>, private val targetValue: Float, private val duration: Int) {
    suspend fun run() {
        // With linear easing, 0 to 1 over 1000 ms reaches 0.5 at 500 ms.
        val animation = tween<Float>(durationMillis = duration, easing = androidx.compose.animation.core.LinearEasing)
        // This suspends until the target is reached or the animation is interrupted, for example
        // by another `animateTo` on the same Animatable.
        animatable.animateTo(targetValue, animation)
    }
}
