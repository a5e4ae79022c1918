/*
 * Keeps navigationBarModel in the read screen state in step with the theme flow from the app
 * configuration cache, applying one reducer per emitted model.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.feed6.NavigationBarModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowScope<ReadViewState, ReadAction>.loadNavigationBarModel(viewModel: ReadViewModel) {
    // collect suspends this intent for as long as the theme flow keeps running, so each later
    // emission overwrites the previous model.
    viewModel.appConfigurationCacheRepository.themeFlow()
        .collect(NavigationBarModelCollector(this))
}

private class NavigationBarModelCollector(
    private val scope: FlowScope<ReadViewState, ReadAction>,
) : FlowCollector<NavigationBarModel?> {
    override suspend fun emit(value: NavigationBarModel?) {
        scope.reduce { state.copy(navigationBarModel = value as NavigationBarModel) }
    }
}
