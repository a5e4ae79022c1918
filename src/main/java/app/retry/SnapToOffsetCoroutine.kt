/*
 * Moves the offset to the target instantly through snapTo, with no animation.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapToOffset(offset: Animatable<Float, AnimationVector1D>, target: Float) {
    offset.snapTo(target)
}
