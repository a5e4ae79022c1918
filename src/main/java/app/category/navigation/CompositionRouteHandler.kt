package app.category.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Transition animations that will occur when exiting this Composition.
 */
internal val categoryExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
    get() = {
        slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(TweenDuration)
        )
    }
