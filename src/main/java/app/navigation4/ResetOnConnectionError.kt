/*
 * Posts the PlexIdleState singleton as a side effect, leaving plex state unchanged.
 */
package app.navigation4

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import readarticle.EvroNoEvent

internal class ResetOnConnectionError {
    suspend fun SimpleSyntax<PlexViewState, EvroNoEvent>.invoke() {
        postSideEffect(PlexIdleState.INSTANCE)
    }
}
