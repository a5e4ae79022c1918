package app.navigation4

import readarticle.EvroNoEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Bridges a url flow into reducer calls on the plex state.
 */
internal class GetConfigCollector(
    private val syntax: SimpleSyntax<PlexViewState, EvroNoEvent>
) : FlowCollector<String?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: String?) {
        // Kind 0 makes the lambda act as a PlexViewState reducer; the cast only holds for that kind.
        syntax.reduce(PlexStateLambda(value, 0) as SimpleContext<PlexViewState>.() -> PlexViewState)
    }
}
