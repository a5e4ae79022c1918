package app.storyteller8

import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.FlowCollector

class ListenForEvroNoOverlay(private val viewModel: StorytellerViewModel) {

    /**
     * Suspends for as long as the snackbar flow keeps emitting; each emission replaces the overlay
     * state.
     */
    suspend operator fun invoke(storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) {
        viewModel.navigator.observeSnackbarMessageState().collect(EvroNoOverlayCollector(storytellerViewState))
    }

    private class EvroNoOverlayCollector<T>(private val storytellerViewState: Syntax<StorytellerViewState, StorytellerAction>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Stores the latest value as is; an earlier overlay is overwritten, never queued.
            storytellerViewState.reduce {
                state.copy(evroNoOverlay = value)
            }
        }
    }
}
