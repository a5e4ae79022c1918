package app.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Enter transition for a composable destination, running for 300 ms.
 */
class FadeInEnterTransition : (AnimatedContentTransitionScope<*>) -> Any? {
    /**
     * Duration 300 ms with no start delay; the final 6 is passed through unchanged.
     */
    override operator fun invoke(slide: AnimatedContentTransitionScope<*>): Any? =
        slide.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
}
