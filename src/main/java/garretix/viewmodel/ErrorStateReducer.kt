package garretix.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal class ErrorStateReducer : Function1<IntentContext<GarretixViewState>, GarretixViewState> {
    /**
     * A failed load: sets the error flag in the same state.
     */
    override fun invoke(state: IntentContext<GarretixViewState>): GarretixViewState =
        state.state.copy(
            isError = true,
        )
}
