package app.navigation4

import app.feed6.NavigationBarModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Bridges a navigation bar model flow into reducer calls on the plex state.
 */
class NavigationBarModelCollector(
    private val syntax: SimpleSyntax<ViewState, EvroNoEvent>
) : FlowCollector<NavigationBarModel?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: NavigationBarModel?) {
        // Kind 0 makes the lambda a ViewState reducer; the cast holds only for that kind.
        syntax.reduce(NavigationBarStateLambda(value, 0) as SimpleContext<ViewState>.() -> ViewState)
    }
}
