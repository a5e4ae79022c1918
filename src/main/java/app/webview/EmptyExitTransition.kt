/*
 * Supplies an exit transition with no animation, so the leaving screen disappears at once during
 * navigation.
 */
package app.webview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

class EmptyExitTransition : (AnimatedContentTransitionScope<*>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): Any {
        return ExitTransition.None
    }
}
