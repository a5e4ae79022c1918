/*
 * Streams the repository's currentLocale values into the plex state: consecutive duplicates are
 * dropped, and each remaining value is reduced through GetConfigCollector while collection
 * suspends.
 */
package app.navigation4

import readarticle.EvroNoEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class GetConfigContinuation(private val viewModel: PlexViewModel) {
    suspend fun SimpleSyntax<PlexViewState, EvroNoEvent>.invoke() {
        val urls = viewModel.plexRepository.currentLocale().distinctUntilChanged()

        val collector = GetConfigCollector(this)
        urls.collect(collector)
    }
}
