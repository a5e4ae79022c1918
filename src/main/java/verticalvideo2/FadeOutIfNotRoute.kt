/*
 * Exit-transition counterpart of FadeInIfNotRoute that tests the route being left (initialState)
 * instead of the one entered. A match by startsWithAny gives null instead of an animation;
 * anything else fades out to 0.7 alpha over 300 ms.
 */
package verticalvideo2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny

class FadeOutIfNotRoute(
    val route: String,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        if (transition.initialState.destination.route.startsWithAny(route)) {
            null
        } else {
            fadeOut(targetAlpha = 0.7f, animationSpec = tween(300))
        }
}
