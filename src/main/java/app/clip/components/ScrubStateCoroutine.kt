/*
 * While scrubbing, moves the bar into the scrubbing state with captions off; when scrubbing ends,
 * returns it to the middle state with captions on.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.clip.player.animateBarState

suspend fun ScrubStateCoroutine(
    isScrubbing: Boolean,
    barState: MutableState<MinimizeState>,
    captionsEnabled: MutableState<Boolean>,
    barPrimaryHeight: Animatable<Float, AnimationVector1D>,
    barSecondaryHeight: Animatable<Float, AnimationVector1D>,
    density: Density
) {
    if (isScrubbing) {
        barState.value = MinimizeState.SCRUBBING
        captionsEnabled.value = false
        animateBarState(MinimizeState.SCRUBBING, barPrimaryHeight, barSecondaryHeight, density, false)
    } else if (barState.value == MinimizeState.SCRUBBING) {
        // Runs only if the bar is still in the scrubbing state, so a bar in any other state is not
        // touched; the return is instant rather than animated.
        barState.value = MinimizeState.IN_BETWEEN
        captionsEnabled.value = true
        animateBarState(MinimizeState.IN_BETWEEN, barPrimaryHeight, barSecondaryHeight, density, true) // Instant
    }
}
