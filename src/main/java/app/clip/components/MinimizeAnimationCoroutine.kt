/*
 * Reacts to a caption toggle by opening a minimized bar to the middle state while captions show,
 * then minimizing it again when they hide. A shared pending flag records that the bar was opened
 * for captions, so hiding them re-minimizes only a bar that this function opened.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.clip.player.animateBarState

suspend fun MinimizeAnimationCoroutine(
    captionsToggle: Boolean,
    captionsEnabled: MutableState<Boolean>,
    minimizeRequested: MutableState<MinimizeState>,
    pendingMinimizeAfterCaptions: MutableState<Boolean>,
    barPrimaryHeight: Animatable<Float, AnimationVector1D>,
    barSecondaryHeight: Animatable<Float, AnimationVector1D>,
    density: Density
) {
    // When the toggle is off, captions are re-enabled before either branch is checked.
    if (!captionsToggle) captionsEnabled.value = true

    if (captionsToggle && captionsEnabled.value && minimizeRequested.value == MinimizeState.MINIMIZED) {
        // State values are written before the animation suspends, so readers see the new target at
        // once.
        pendingMinimizeAfterCaptions.value = true
        minimizeRequested.value = MinimizeState.IN_BETWEEN
        animateBarState(
            state = MinimizeState.IN_BETWEEN,
            targetHeightPrimary = barPrimaryHeight,
            targetHeightSecondary = barSecondaryHeight,
            density = density,
            instant = false,
        )
    } else if (!captionsToggle && pendingMinimizeAfterCaptions.value) {
        pendingMinimizeAfterCaptions.value = false
        // If the bar has left the middle state in the meantime, the flag is still cleared but the
        // bar is left as it is.
        if (minimizeRequested.value == MinimizeState.IN_BETWEEN) {
            minimizeRequested.value = MinimizeState.MINIMIZED
            animateBarState(
                state = MinimizeState.MINIMIZED,
                targetHeightPrimary = barPrimaryHeight,
                targetHeightSecondary = barSecondaryHeight,
                density = density,
                instant = false,
            )
        }
    }
}
