package app.read.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Represents the coroutine responsible for invalidating the network state in the read screen.
 */
internal class InvalidateNetworkCoroutine() {
    /**
     * Reduces the state to reset the network state.
     *
     * @param scope The syntax used to reduce the read screen state.
     */
    suspend fun run(scope: SimpleSyntax<ReadViewState, ReadAction>) {
        // Takes no input; the reset always goes back to what ResetStateUpdater defines.
        scope.reduce(ResetStateUpdater())
    }
}
