package app.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * State of the swipe-to-dismiss container: revealed flag, settled value, max offset and progress.
 */
class SwipeDismissState(
    @JvmField val isRevealed: MutableState<Boolean>,
    @JvmField val state: MutableState<SwipeValue>,
    @JvmField val offset: MutableFloatState,
    @JvmField val progress: Animatable<Float, AnimationVector1D>
) {
    /** What a tap on the current clip does; TabSelectionHandler sets it for each selected clip. */
    var type: SwipeReactionType = SwipeReactionType.OpenScreen
        private set

    fun setReactionType(reactionType: SwipeReactionType) {
        type = reactionType
    }

    /** Animates to progress 0 and marks the state revealed and Opened. */
    suspend fun expand() {
        progress.animateTo(0f)
        isRevealed.value = true
        state.value = SwipeValue.Opened
    }

    /** Animates to the max offset and marks the state hidden and Closed. */
    suspend fun collapse() {
        progress.animateTo(offset.floatValue)
        isRevealed.value = false
        state.value = SwipeValue.Closed
    }
}
