/*
 * Picks where a released drag settles. Past 100, the offset animates to the maximum read at
 * release, and the state resets to Closed. Otherwise it animates to zero and ExpandLambda runs.
 * Each callback fires only after its launched animation completes.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeToggleAction(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val swipeState: SwipeDismissState,
    private val maxOffsetState: MutableState<Float>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        val maxX = maxOffsetState.value
        val collapse = ResetSwipeStateAction(swipeState)
        val expand = ExpandLambda(swipeState)
        // With max 300, releasing at 150 goes to 300, while releasing at exactly 100 goes to 0.
        if (offset.value > 100) {
            scope.launch { animateThenInvoke(offset, maxX, collapse) }
        } else {
            scope.launch { animateToZeroThenInvoke(offset, expand) }
        }
    }
}
