package read.navigation

import android.content.Context
import android.view.View
import animation.tween
import app.text.startsWithAny
import navigation.ArticleViewRetractableBanner
import transition.ContentTransitionScope
import transition.TransitionDefaults
import transition.scaleIn

class ReadNavigationLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The kind chosen at construction fixes both the expected argument type and the result; any
     * kind other than 0 takes a Context and returns a View.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val composableScope = p1 as ContentTransitionScope
            // Coming from a reading-type route slides the content in; any other origin scales it
            // in from 70% over 300 ms.
            if ((composableScope.initialState() as ArticleViewRetractableBanner).destination.route
                    .startsWithAny("read-article", "webview", "garretix")
            ) {
                composableScope.slideIntoContainer(0, tween(300), TransitionDefaults.defaultOffset)
            } else {
                scaleIn(0.7f, tween(300))
            }
        }
        else -> {
            val context = p1 as Context
            // The returned view only keeps the screen awake while it is attached to a window.
            View(context).apply { keepScreenOn = true }
        }
    }
}
