/*
 * Enter-transition function for navigation. When startsWithAny matches the entered destination's
 * route against the given route, it returns null instead of an animation; otherwise it fades in
 * from 0.7 alpha over a 300 ms tween.
 */
package verticalvideo2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny

class FadeInIfNotRoute(
    val route: String,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        if (transition.targetState.destination.route.startsWithAny(route)) {
            null
        } else {
            fadeIn(initialAlpha = 0.7f, animationSpec = tween(300))
        }
}
