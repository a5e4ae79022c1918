/*
 * Collects snackbar configurations for the stay-informed overlay placement and turns each one into
 * a message infobar, reduced into the overlay state.
 */
package app.onboarding

import org.orbitmvi.orbit.syntax.Syntax
import app.privacy2.SnackbarPlacement
import infobar.InfobarModel

internal class FetchPrivacyPolicySnackbar(private val viewModel: EvroNoOverlayViewModel) {
    suspend operator fun invoke(flowScope: Syntax<EvroNoOverlayViewState, OverlayState>) {
        // Suspends until the flow completes; each emission replaces the previous infobar, with
        // dismissible taken from the visibility flag.
        viewModel.onboardingStatusStore.observeSnackbarConfiguration(SnackbarPlacement.STAY_INFORMED_OVERLAY).collect { snackbarState ->
            flowScope.reduce(
                ReduceWithNotification(
                    infobar = InfobarModel.MessageInfobar(
                        message = snackbarState.disclaimerText,
                        dismissible = snackbarState.isSnackbarVisible,
                    )
                )
            )
        }
    }
}
