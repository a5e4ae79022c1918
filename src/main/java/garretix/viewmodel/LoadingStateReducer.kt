package garretix.viewmodel

import mvi.ActionState

internal class LoadingStateReducer : Function1<ActionState, GarretixViewState> {
    /**
     * Starts a load: sets the loading flag and clears any earlier error in the same state.
     */
    override fun invoke(state: ActionState): GarretixViewState =
        state.state.copy(
            isLoading = true,
            isError = false,
        )
}
