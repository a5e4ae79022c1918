package app.navigation4

import android.content.Intent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Hands the intent to the screen, which needs a context to start it.
 */
class LaunchNativelyContinuation(private val intent: Intent) {
    suspend fun SimpleSyntax<ViewState, EvroNoEvent>.invoke() {
        postSideEffect(StartIntent(intent))
    }
}
