/*
 * Returns a navigation transition chosen by kind, each lasting 300 ms: 1 slides content in toward
 * the left, 0 slides it in toward the right, and any other kind slides it out toward the right.
 */
package navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween

class ComposableRouteLambda(
    val kind: Int
) : (AnimatedContentTransitionScope<*>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): Any {
        return when (kind) {
            1 -> scope.slideIntoContainer(SlideDirection.Left, tween(300))
            0 -> scope.slideIntoContainer(SlideDirection.Right, tween(300))
            else -> scope.slideOutOfContainer(SlideDirection.Right, tween(300))
        }
    }
}
