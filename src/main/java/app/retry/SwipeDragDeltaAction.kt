/*
 * Applies each horizontal drag step by adding the delta to the offset, clamping to zero through
 * the current maximum, and launching a snap.
 */
package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeDragDeltaAction(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val maxOffsetState: MutableState<Float>,
    private val scope: CoroutineScope
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        // With max 300 and value 280, delta 50 gives 300 and delta -400 gives 0.
        val clamped = (offset.value + delta).coerceIn(0f, maxOffsetState.value)
        scope.launch { settleToOffset(offset, clamped) }
    }
}
