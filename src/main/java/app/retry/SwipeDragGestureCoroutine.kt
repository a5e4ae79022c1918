/*
 * Runs horizontal drag detection on the pointer scope, sending each move delta to
 * SwipeDragDeltaAction and the drag end to SwipeToggleAction. Both share one offset, max-offset
 * state and coroutine scope, and the call suspends while detection runs.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun swipeDragGesture(
    pointerInputScope: PointerInputScope,
    scope: CoroutineScope,
    offset: Animatable<Float, AnimationVector1D>,
    maxOffsetState: MutableState<Float>,
    swipeState: SwipeDismissState,
) {
    // Both read maxOffsetState when invoked, so a changed maximum applies to later gestures.
    val toggle = SwipeToggleAction(offset, swipeState, maxOffsetState, scope)
    val dragDelta = SwipeDragDeltaAction(offset, maxOffsetState, scope)
    pointerInputScope.detectHorizontalDragGestures(
        onDragEnd = toggle,
        onHorizontalDrag = dragDelta
    )
}
