/*
 * Posts a StartIntent side effect carrying the stored Intent; plex state itself is not changed.
 */
package app.navigation4

import android.content.Intent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import readarticle.EvroNoEvent

internal class LaunchNativelyContinuation(private val intent: Intent) {
    suspend fun SimpleSyntax<PlexViewState, EvroNoEvent>.invoke() {
        postSideEffect(StartIntent(intent))
    }
}
