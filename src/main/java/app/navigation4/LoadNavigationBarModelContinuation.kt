/*
 * Reduces each navigation bar model emitted by the configuration cache's themeFlow into the plex
 * state through NavigationBarModelCollector; repeated values are not filtered.
 */
package app.navigation4

import readarticle.EvroNoEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadNavigationBarModelContinuation(private val viewModel: PlexViewModel) {
    suspend fun SimpleSyntax<PlexViewState, EvroNoEvent>.invoke() {
        val navigationBarModels = viewModel.appConfigurationCacheRepository.themeFlow()
        val collector = NavigationBarModelCollector(this)
        navigationBarModels.collect(collector)
    }
}
