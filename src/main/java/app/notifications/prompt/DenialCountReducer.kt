package app.notifications.prompt

/**
 * Replaces only the denial count and keeps every other state field.
 */
internal class DenialCountReducer(
    private val count: Int
) : TelvaRixViewModelScopedReducer {
    override fun invoke(actionState: ActionState<TelvaRixViewState, TelvaRixEvent>): TelvaRixViewState {
        return actionState.state.copy(permissionDenialCount = count)
    }
}
