package app.onboarding

import mvi.ActionState
import infobar.InfobarModel

internal class ReduceWithNotification(
    private val infobar: InfobarModel.MessageInfobar
) : (ActionState<EvroNoViewState, OverlayState>) -> EvroNoViewState {
    /**
     * Replaces only the infobar, keeping the rest of the state.
     */
    override fun invoke(actionState: ActionState<EvroNoViewState, OverlayState>) =
        actionState.state.copy(infobarModel = infobar)
}
