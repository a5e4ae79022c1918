/*
 * Posts the PlexIdleState singleton side effect after an unknown error; plex state is untouched.
 */
package app.navigation4

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import readarticle.EvroNoEvent

internal class ResetOnUnknownError {
    suspend fun SimpleSyntax<PlexViewState, EvroNoEvent>.invoke() {
        postSideEffect(PlexIdleState.INSTANCE)
    }
}
