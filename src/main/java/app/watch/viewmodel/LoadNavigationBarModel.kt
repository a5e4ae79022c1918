/*
 * Keeps the feed state's navigation bar model in step with the theme flow from the app
 * configuration cache, reducing each emitted model into WatchFeedViewState.
 */
package app.watch.viewmodel

import app.feed6.NavigationBarModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.Syntax as FlowScope

class LoadNavigationBarModel(private val viewModel: WatchViewModel) {

    class NavigationBarModelCollector(private val scope: FlowScope<WatchFeedViewState, WatchAction>) :
        FlowCollector<NavigationBarModel> {
        override suspend fun emit(value: NavigationBarModel) {
            scope.reduce {
                state.copy(navigationBarModel = value)
            }
        }
    }

    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        // Null emissions are dropped, so the previous model stays in place, and collect suspends
        // until the flow completes.
        viewModel.appConfigurationCacheRepository.themeFlow().filterNotNull()
            .collect(NavigationBarModelCollector(scope))
    }
}
