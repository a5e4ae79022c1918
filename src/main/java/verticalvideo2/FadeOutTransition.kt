/*
 * Exit transition that ignores its argument and always fades out to 0.7 alpha over a 300 ms tween,
 * so the content never fades fully away during it.
 */
package verticalvideo2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

class FadeOutTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOut(targetAlpha = 0.7f, animationSpec = tween(300))
}
