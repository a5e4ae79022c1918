/*
 * Reducer function object that returns a copy of the current overlay state with only its infobar
 * model replaced.
 */
package app.onboarding

import org.orbitmvi.orbit.syntax.IntentContext
import infobar.InfobarModel

internal class ReduceWithNotification(
    private val infobar: InfobarModel.MessageInfobar
) : (IntentContext<EvroNoOverlayViewState>) -> EvroNoOverlayViewState {
    override fun invoke(actionState: IntentContext<EvroNoOverlayViewState>) =
        actionState.state.copy(infobarModel = infobar)
}
