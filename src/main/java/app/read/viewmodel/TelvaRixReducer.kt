package app.read.viewmodel

internal class TelvaRixReducer(private val enabled: Boolean) : (ReadViewState) -> ReadViewState {
    /**
     * Overwrites the prompt flag on every call, so false hides it again.
     */
    override fun invoke(state: ReadViewState): ReadViewState = state.copy(showTelvaRix = enabled)
}
