/*
 * Copies each theme value emitted by the view model's configuration cache repository into the
 * navigationBarModel field of the view state. A private collector runs one reduce per value while
 * the invoking intent suspends.
 */
package app.storyteller8

import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class LoadNavigationBarModel(private val viewModel: StorytellerViewModel) :
    suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {

    override suspend operator fun invoke(storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) {
        // Null emissions are dropped, so the last non-null model stays in state.
        viewModel.appConfigurationCacheRepository.themeFlow().filterNotNull().collect(NavigationBarModelCollector(storytellerViewState))
    }

    private class NavigationBarModelCollector(private val storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) :
        FlowCollector<NavigationBarModel> {

        override suspend fun emit(value: NavigationBarModel) {
            storytellerViewState.reduce {
                state.copy(navigationBarModel = value)
            }
        }
    }
}
