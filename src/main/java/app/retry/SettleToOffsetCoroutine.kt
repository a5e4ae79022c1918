/*
 * Snaps the offset straight to the target; same effect as snapToOffset.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun settleToOffset(offset: Animatable<Float, AnimationVector1D>, target: Float) {
    offset.snapTo(target)
}
