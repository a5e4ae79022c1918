/*
 * Reducer that marks the screen as loading and clears any error flag, keeping every other field
 * from the current state.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadingStateReducer : Function1<IntentContext<GarretixViewState>, GarretixViewState> {
    override fun invoke(state: IntentContext<GarretixViewState>): GarretixViewState =
        state.state.copy(
            isLoading = true,
            isError = false,
        )
}
