package app.navigation4

import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Keeps the plex state in step with the configured url for as long as the flow emits.
 */
class GetConfigContinuation(private val viewModel: PlexViewModel) {
    suspend fun SimpleSyntax<ViewState, EvroNoEvent>.invoke() {
        val urls = viewModel.plexRepository.observeConfigUrl().distinctUntilChanged()

        // Each emitted url replaces the previous one in the state.
        val collector = GetConfigCollector(this)
        urls.collect(collector)
    }
}
