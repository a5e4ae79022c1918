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
)
