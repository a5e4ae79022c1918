/*
 * Reducer that copies the state with showTelvaRix set to the flag given at construction and
 * changes no other field.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal class TelvaRixReducer(private val enabled: Boolean) : (IntentContext<ReadViewState>) -> ReadViewState {
    override fun invoke(context: IntentContext<ReadViewState>): ReadViewState = context.state.copy(showTelvaRix = enabled)
}
