package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.device.LoadState
import app.text.startsWithAny
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Kind 0 stores the loaded url in the plex state; any other kind builds the enter transition for a route.
class PlexStateLambda(
    private val value: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The receiver's type depends on kind, so a mismatched kind and receiver fails the cast at
     * runtime.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val context = receiver as SimpleContext<PlexViewState>
                // Marks loading as LOADED even when the url is null (stored as empty), so the
                // loading state still ends.
                context.state.copy(
                    webViewUrl = value.orEmpty(),
                    dataLoadingStatus = LoadState.LOADED
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val scope = receiver as AnimatedContentTransitionScope<NavBackStackEntry>
                // Routes starting with the stored prefix get no custom transition (null); others
                // fade in from 70% opacity over 300 ms.
                if (!scope.targetState.destination.route.startsWithAny(*listOfNotNull(value).toTypedArray())) {
                    fadeIn(animationSpec = tween(durationMillis = 300), initialAlpha = 0.7f)
                } else {
                    null
                }
            }
        }
    }
}
