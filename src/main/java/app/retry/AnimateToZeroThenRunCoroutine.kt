package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates the drag offset to 0f, then runs the specified action.
 */
suspend fun animateToZeroThenRun(offset: Animatable<Float, AnimationVector1D>, onSettled: () -> Unit) {
    offset.animateTo(0f)
    // Runs only after reaching 0. An interrupted animation throws before this point.
    onSettled()
}
