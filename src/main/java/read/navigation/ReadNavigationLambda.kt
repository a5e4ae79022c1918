/*
 * Selects one of two behaviours by kind. Kind 0 picks the enter animation for a navigation
 * transition: a 300 ms slide in from the right when the route being left starts with one of the
 * three prefixes, otherwise a 300 ms scale-up from 70 percent.
 */
package read.navigation

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny

class ReadNavigationLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val composableScope = p1 as AnimatedContentTransitionScope<*>
            if ((composableScope.initialState as NavBackStackEntry).destination.route
                    .startsWithAny("read-article", "webview", "garretix")
            ) {
                composableScope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            } else {
                scaleIn(tween(300), 0.7f)
            }
        }
        else -> {
            // Any kind other than 0 treats the argument as a Context and returns a new View that
            // keeps the screen on while it is shown.
            val context = p1 as Context
            View(context).apply { keepScreenOn = true }
        }
    }
}
