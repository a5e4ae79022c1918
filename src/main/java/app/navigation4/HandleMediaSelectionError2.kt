package app.navigation4

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * On an unknown cast error the screen is returned to idle.
 */
class HandleMediaSelectionError2 {
    suspend fun SimpleSyntax<ViewState, EvroNoEvent>.invoke() {
        postSideEffect(PlexIdleState)
    }
}
