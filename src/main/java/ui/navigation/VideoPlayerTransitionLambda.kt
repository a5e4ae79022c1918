/*
 * Bundles three navigation functions chosen by kind: kind 0 is an exit transition, kind 1 slides
 * out to the right over 300 ms, and any other kind halves an Int, rounding toward zero, so 7 gives
 * 3.
 */
package ui.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny
import androidx.compose.animation.AnimatedContentTransitionScope

/** Shared implementation of several navigation lambdas; [kind] selects which one runs. */
class VideoPlayerTransitionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                // Checks targetState, the destination being entered: a route starting with
                // "video-player" makes the screen slide out left, any other route fades it to
                // alpha 0.7.
                if ((scope.targetState as NavBackStackEntry).destination.route.startsWithAny("video-player")) {
                    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
                } else {
                    fadeOut(tween(300), 0.7f)
                }
            }
            1 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            else -> (obj as Int) / 2
        }
}
