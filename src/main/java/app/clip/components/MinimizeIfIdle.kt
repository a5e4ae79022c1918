/*
 * Minimizes the bar at once, with no delay, but only when it is idle. Idle means not expanded, not
 * focused, not visible, still in the in-between stage and not dismissed. The stage state is
 * written before the bar animation starts.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.clip.player.animateBarState

class MinimizeIfIdle(private val expanded: Boolean, private val focused: Boolean, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val scrollAnimatable: Animatable<Float, AnimationVector1D>, private val layoutInfo: androidx.compose.ui.unit.Density, private val visibleState: MutableState<Boolean>, private val minimizeState: MutableState<MinimizeStage>, private val dismissedState: MutableState<Boolean>) {
    suspend fun run() {
        // All five conditions must hold. `expanded` and `focused` are construction-time values,
        // while the three states are read at call time. If the stage is already MINIMIZED, nothing
        // is done.
        if (!expanded && !focused && !visibleState.value && minimizeState.value == MinimizeStage.IN_BETWEEN && !dismissedState.value) {
            // The stage is set before the animation call, so code reading this state sees
            // MINIMIZED while the bar is still moving.
            minimizeState.value = MinimizeStage.MINIMIZED
            animateBarState(MinimizeStage.MINIMIZED, offsetAnimatable, scrollAnimatable, layoutInfo, false)
        }
    }
}
