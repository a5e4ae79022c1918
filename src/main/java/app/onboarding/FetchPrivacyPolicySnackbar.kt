package app.onboarding

import org.orbitmvi.orbit.syntax.Syntax
import app.privacy2.SnackbarPlacement
import infobar.InfobarModel

private class FetchPrivacyPolicySnackbar(private val viewModel: EvroNoOverlayViewModel) {
    suspend operator fun invoke(flowScope: Syntax<EvroNoOverlayViewState, OverlayState>) {
        // Collects until the flow ends, so this call suspends for as long as the snackbar state is
        // observed.
        viewModel.onboardingStatusStore.observe(SnackbarPlacement.STAY_INFORMED_OVERLAY).collect { snackbarState ->
            flowScope.reduce(
                ReduceWithNotification(
                    infobar = InfobarModel.MessageInfobar(
                        title = snackbarState.disclaimerText,
                        visible = snackbarState.isSnackbarVisible,
                    )
                )
            )
        }
    }
}
