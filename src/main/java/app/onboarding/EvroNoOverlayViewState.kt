/*
 * Immutable overlay state pairing the screen model with the infobar model, plus a starting value.
 */
package app.onboarding

import app.notifications.model.EvroNoScreenModel
import infobar.InfobarModel

internal data class EvroNoOverlayViewState(
    val evroNoScreenModel: EvroNoScreenModel,
    val infobarModel: InfobarModel,
) {
    companion object {
        /**
         * The view model's container starts from this state.
         */
        val INITIAL = EvroNoOverlayViewState(EvroNoScreenModel.STAY_INFORMED, InfobarModel.EmptyInfobar)
    }
}
