package app.storyteller8

import app.feed6.NavigationBarModel
import org.orbitmvi.orbit.syntax.Syntax
import app.navigation.state.NavigationBarModelChanged
import kotlinx.coroutines.flow.FlowCollector

class LoadNavigationBarModel(private val viewModel: StorytellerViewModel) {

    /**
     * Suspends while the config flow is collected; each emitted model is reduced into state.
     */
    suspend operator fun invoke(storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) {
        viewModel.appConfigCache.addDefaultsFlow().collect(NavigationBarModelCollector(storytellerViewState))
    }

    private class NavigationBarModelCollector(private val storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) :
        FlowCollector<NavigationBarModel> {

        /**
         * Each model goes through the reducer as a NavigationBarModelChanged action rather than
         * being copied into state here.
         */
        override suspend fun emit(value: NavigationBarModel) {
            storytellerViewState.reduce(
                NavigationBarModelChanged(value)
            )
        }
    }
}
