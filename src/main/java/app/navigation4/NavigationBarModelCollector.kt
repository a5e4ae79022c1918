package app.navigation4

import readarticle.EvroNoEvent
import app.feed6.NavigationBarModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Bridges a navigation bar model flow into reducer calls on the plex state.
 */
internal class NavigationBarModelCollector(
    private val syntax: SimpleSyntax<PlexViewState, EvroNoEvent>
) : FlowCollector<NavigationBarModel?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: NavigationBarModel?) {
        // Kind 0 makes the lambda a PlexViewState reducer; the cast holds only for that kind.
        syntax.reduce(NavigationBarStateLambda(value, 0) as SimpleContext<PlexViewState>.() -> PlexViewState)
    }
}
