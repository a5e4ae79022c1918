/*
 * Slides entering content in toward the left over 300 milliseconds, using tween's default easing
 * and no fade.
 */
package app.webview

import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedContentTransitionScope

class EnterFadeTransition : (AnimatedContentTransitionScope<*>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): Any {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
    }
}
