package app.category.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.text.startsWithAny
import java.net.HttpURLConnection
import io.ktor.client.engine.HttpClientEngineConfig

/**
 * Article, webview and garretix routes get a leftward slide matching their own enter animation;
 * every other destination only dims to 70% opacity.
 */
internal val categoryScreenExitTransition:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = {
    if (targetState.destination.route.startsWithAny("read-article", "webview", "garretix")) {
        slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(TweenDuration)
        )
    } else {
        // Alpha stays at 0.7 rather than 0 so the screen underneath remains partly visible during
        // the switch.
        fadeOut(
            targetAlpha = 0.7F,
            animationSpec = tween(TweenDuration)
        )
    }
}

// Leaves the configuration unchanged
internal val emptyEngineConfig: HttpClientEngineConfig.() -> Unit = {}

// Leaves the connection unchanged
internal val emptyRequestConfig: HttpURLConnection.() -> Unit = {}
