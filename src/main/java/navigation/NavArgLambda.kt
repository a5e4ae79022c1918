/*
 * Returns a transition or configures a navigation argument, chosen by kind. Kind 0 slides content
 * in toward the left and 1 slides it out toward the left, both over 300 ms. Any other kind makes
 * the argument a nullable string that defaults to empty.
 */
package navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgLambda(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> (receiver as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left, tween(300))
            1 -> (receiver as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(300))
            else -> {
                (receiver as NavArgumentBuilder).run {
                    defaultValue = ""
                    type = NavType.StringType
                    nullable = true
                }
                Unit
            }
        }
    }
}
