/*
 * Supplies exit transitions by kind: 0 slides content out toward the right and 1 toward the left,
 * both over 300 ms. Any other kind ignores the receiver and returns Unit.
 */
package navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween

class RouteLambda (
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> (receiver as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right, tween(durationMillis = 300))
            1 -> (receiver as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(durationMillis = 300))
            else -> Unit
        }
    }
}
