/*
 * Supplies the category screen's pop-enter animation, which depends on the route being left. Also
 * supplies a reducer that sets the read article view state to loading and clears its error.
 */
package app.category.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny
import org.orbitmvi.orbit.syntax.IntentContext
import readarticle.ReadArticleViewState

/**
 * Returning from a route that starts with read-article, webview or garretix slides the screen back
 * in toward the right over TweenDuration. This mirrors the leftward exit toward those routes. Any
 * other route fades in from 70% opacity instead.
 */
internal val categoryScreenPopEnterTransition:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = {
    if (initialState.destination.route.startsWithAny("read-article", "webview", "garretix")) {
        slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(TweenDuration)
        )
    } else {
        fadeIn(
            initialAlpha = 0.7F,
            animationSpec = tween(TweenDuration)
        )
    }
}

// Marks the read article state as loading and clears its error
internal val loadingStateReducer: IntentContext<ReadArticleViewState>.() -> ReadArticleViewState = {
    state.copy(isLoading = true, error = null)
}
