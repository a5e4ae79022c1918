/*
 * Enter transition that ignores its argument and always fades in from 0.7 alpha over a 300 ms
 * tween, the same fade that FadeInIfNotRoute falls back to.
 */
package verticalvideo2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

class FadeInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>) = fadeIn(initialAlpha = 0.7f, animationSpec = tween(300))
}
