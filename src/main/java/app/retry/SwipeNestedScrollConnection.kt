/*
 * Lets nested scrolling move the swipe offset: leftward pre-scroll draws the offset down before
 * the child scrolls, rightward leftover post-scroll pushes it toward the maximum, and a fling
 * settles it at either end. Offset changes are launched in the scope, so each consumed amount
 * comes from the value before the change.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min

internal class SwipeNestedScrollConnection(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val swipeState: SwipeDismissState,
    private val maxOffsetState: MutableState<Float>,
    private val scope: CoroutineScope
) : NestedScrollConnection {

    override suspend fun onPreFling(available: Velocity): Velocity {
        val maxX = maxOffsetState.value
        val reset = ResetSwipeStateAction(swipeState)
        val callback = ExpandLambda(swipeState)
        // Above 100 the offset animates to maxX and the state resets to Closed; at 100 or less it
        // animates to zero, then ExpandLambda runs.
        if (offset.value > 100) {
            scope.launch { animateThenInvoke(offset, maxX, reset) }
        } else {
            scope.launch { animateToZeroThenInvoke(offset, callback) }
        }
        // The default reports zero velocity consumed, so the child still gets the whole fling.
        return super.onPreFling(available)
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only leftward, non-side-effect, mostly horizontal scroll is handled; for example (-30,
        // 40) is vertical-dominant and passes through.
        if (available.x > 0f ||
            source == NestedScrollSource.SideEffect ||
            kotlin.math.abs(available.x) <= kotlin.math.abs(available.y)
        ) {
            return Offset.Zero
        }
        val max = maxOffsetState.value
        val current = offset.value
        if (current > 0) {
            val remaining = current
            // With max 300, current 250 and x -80, remaining is 250, so the offset becomes 170 and
            // (-80, 0) is reported consumed.
            val delta = min(kotlin.math.abs(available.x), remaining)
            val clamped = (current - delta).coerceIn(0f, max)
            scope.launch { snapToOffset(offset, clamped) }
            return Offset(-delta, 0f)
        }
        // At offset zero nothing is consumed, so the child scrolls normally.
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (source == NestedScrollSource.SideEffect ||
            kotlin.math.abs(available.x) <= kotlin.math.abs(available.y)
        ) {
            return Offset.Zero
        }
        // At exactly the maximum the state resets to Closed without moving; otherwise, with max
        // 300, value 280 and x 50, the offset snaps to 300.
        if (available.x > 0f) {
            if (offset.value == maxOffsetState.value) {
                swipeState.isRevealed.value = false
                swipeState.state.value = SwipeValue.Closed
            } else {
                val clamped = (offset.value + available.x).coerceIn(0f, maxOffsetState.value)
                scope.launch { animateToOffset(offset, clamped) }
            }
            // All horizontal leftover is claimed, including any part beyond the cap.
            return Offset(available.x, 0f)
        }
        return Offset.Zero
    }
}
