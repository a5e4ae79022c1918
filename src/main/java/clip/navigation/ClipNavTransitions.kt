package clip.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/*
 * The clip nav host's four transitions (ClipNavHostContent passes them to NavHost). No file shows
 * other animations, so they are the plain cross-fades Compose navigation uses by default (700 ms);
 * the pop transitions are the same fades, as NavHost's own defaults are.
 */

internal val ClipEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { fadeIn(animationSpec = tween(700)) }

internal val ClipExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { fadeOut(animationSpec = tween(700)) }

internal val ClipPopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    ClipEnterTransition

internal val ClipPopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    ClipExitTransition
