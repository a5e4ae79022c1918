package ui.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny
import androidx.compose.animation.AnimatedContentTransitionScope

/** Shared implementation of two navigation lambdas; [kind] selects which one runs. */
class VideoPlayerFadeLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                // Same route test as the transition lambda but reads initialState instead of targetState, so it
                // checks the other side of the transition.
                if ((scope.initialState as NavBackStackEntry).destination.route.startsWithAny("video-player")) {
                    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
                } else {
                    fadeIn(tween(300), 0.7f)
                }
            }
            else -> (obj as Int) / 2
        }
}
