package ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Runs a short "pulse" transition (0.95 -> 1.0) on the animatable and then invokes
 * [onComplete] once the sequence finishes.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.pulse(onComplete: () -> Unit) {
    // The two animateTo calls run one after the other; onComplete runs only if neither is
    // cancelled.
    animateTo(0.95f)
    animateTo(1f)
    onComplete()
}
