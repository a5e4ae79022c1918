/*
 * Hides a visible control after a pause and, if the bar is still idle, minimizes it. The suspend
 * `run` first checks the shared visibility state and waits 3000 ms. It then re-reads the minimize
 * stage and dismissed flag. It updates the stage state before starting the bar animation.
 * Visibility is cleared after the pause whatever the outcome, so a later run with the same state
 * does nothing.
 */
package app.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.clip.player.animateBarState
import kotlinx.coroutines.delay

class AutoMinimizeJob(private val expanded: Boolean, private val focused: Boolean, private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val scrollAnimatable: Animatable<Float, AnimationVector1D>, private val layoutInfo: androidx.compose.ui.unit.Density, private val visibleState: MutableState<Boolean>, private val minimizeState: MutableState<MinimizeStage>, private val dismissedState: MutableState<Boolean>) {
    suspend fun run() {
        if (visibleState.value) {
            // If the coroutine is cancelled during this delay, nothing below runs, so visibility
            // stays true.
            delay(3000L)
            // `expanded` and `focused` are values captured at construction, not re-read after the
            // delay. The two states are read after the wait, so a dismissal during the pause
            // blocks minimizing.
            if (minimizeState.value == MinimizeStage.IN_BETWEEN && !dismissedState.value && !expanded && !focused) {
                minimizeState.value = MinimizeStage.MINIMIZED
                animateBarState(MinimizeStage.MINIMIZED, offsetAnimatable, scrollAnimatable, layoutInfo, false)
            }
            // This runs even when minimizing was skipped.
            visibleState.value = false
        }
    }
}
