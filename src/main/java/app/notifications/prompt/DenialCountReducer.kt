/*
 * Builds a state copy in which only permissionDenialCount is replaced by the constructor's count.
 */
package app.notifications.prompt

import org.orbitmvi.orbit.syntax.IntentContext as ActionState

internal class DenialCountReducer(
    private val count: Int
) : (ActionState<TelvaRixViewState>) -> TelvaRixViewState {
    override fun invoke(actionState: ActionState<TelvaRixViewState>): TelvaRixViewState {
        return actionState.state.copy(permissionDenialCount = count)
    }
}
