package app.clip4

import androidx.compose.ui.unit.IntOffset
import app.retry.SwipeDismissState
import kotlin.math.roundToInt

/**
 * Shared lambda body: kind 0 stores the current clip id on the activity,
 * any other kind yields a horizontal offset from the swipe state.
 */
class ClipLambda(private val target: Any, private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                (target as ClipActivity).clipId = arg as String
                Unit
            }
            else -> IntOffset((target as SwipeDismissState).offset.value.roundToInt(), 0)
        }
    }
}
