package app.navigation4

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Keeps the navigation bar in the plex state up to date for as long as the repository emits.
 */
class LoadNavigationBarModelContinuation(private val viewModel: PlexViewModel) {
    suspend fun SimpleSyntax<ViewState, EvroNoEvent>.invoke() {
        val navigationBarModels = viewModel.navigationBarRepository.getNavigationBarModel()
        val collector = NavigationBarModelCollector(this)
        navigationBarModels.collect(collector)
    }
}
