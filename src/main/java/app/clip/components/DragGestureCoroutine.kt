/*
 * Pointer-input block for horizontal scrubbing. When enabled, it installs a horizontal drag
 * detector whose start, end and move callbacks are separate objects. They share the same state
 * holders: offsetState and dragState go to both the start and end handlers, and velocityState goes
 * to both the end handler and SliderDragHandler, which writes it on every move.
 */
package app.clip.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class DragGestureCoroutine(
    private val enabled: Boolean,
    private val initialOffset: Long,
    private val offsetState: MutableLongState,
    private val dragState: MutableState<Boolean>,
    private val onDragStart: (Long?) -> Unit,
    private val onDrag: (Any?, Any?, Any?) -> Unit,
    private val velocityState: MutableLongState,
    private val horizontalPadding: Float,
    private val maxOffset: Long,
    private val progressState: MutableFloatState,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Runs inside the pointer-input coroutine; detectHorizontalDragGestures keeps suspending and
     * handling drags until that coroutine is cancelled.
     */
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // When disabled, the block returns at once and no drag callbacks are installed.
        if (!enabled) return
        // The move handler receives pointerInputScope so it can read the component's current width
        // on every drag event.
        pointerInputScope.detectHorizontalDragGestures(
            onDragStart = SeekAndMarkLambda(
                positionMs = initialOffset,
                player = offsetState,
                seekedState = dragState
            ),
            onDragEnd = SeekProgressLambda(
                onSeekFinished = onDrag,
                onProgressChanged = onDragStart,
                durationState = offsetState,
                positionState = velocityState,
                seekingState = dragState
            ),
            onHorizontalDrag = SliderDragHandler(
                horizontalPadding = horizontalPadding,
                maxOffset = maxOffset,
                progressState = progressState,
                offsetState = velocityState,
                size = pointerInputScope
            )
        )
    }
}
