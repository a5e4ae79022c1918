package app.navigation4

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * On a device connection error the screen is returned to idle.
 */
class HandleMediaSelectionError1 {
    suspend fun SimpleSyntax<ViewState, EvroNoEvent>.invoke() {
        postSideEffect(PlexIdleState)
    }
}
