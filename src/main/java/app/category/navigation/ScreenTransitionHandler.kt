/*
 * Holds the shared 300 ms tween length, the category screen's forward enter slide, semantics for
 * the playback control button, and a no-op HTTPS connection configurer.
 */
package app.category.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavBackStackEntry
import javax.net.ssl.HttpsURLConnection

internal const val TweenDuration = 300

/**
 * Forward entry always slides toward the left, the opposite of the pop-enter slide.
 */
internal val categoryScreenEnterTransition:
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(TweenDuration)
    )
}

/**
 * One string serves as both the accessibility description and the test tag.
 */
internal val playbackControlButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "playback_control_button"
    testTag = "playback_control_button"
}

// Leaves the connection unchanged
internal val emptyHttpsConnectionConfig: (HttpsURLConnection) -> Unit = {}
