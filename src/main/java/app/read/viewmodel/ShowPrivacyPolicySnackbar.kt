/*
 * Shows the feed privacy policy snackbar by collecting its configuration for the FEED placement
 * and turning each model into a message infobar that is written into state.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import infobar.InfobarModel
import app.notifications.model.PrivacyPolicySnackbarModel
import app.privacy2.SnackbarPlacement
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowScope<ReadViewState, ReadAction>.showPrivacyPolicySnackbar(viewModel: ReadViewModel) {
    // collect suspends this intent for the flow's lifetime, so every configuration change reaches
    // the collector below.
    viewModel.privacyPolicySnackbarConfigurationUseCase.observeSnackbarConfiguration(SnackbarPlacement.FEED)
        .collect(PrivacyPolicySnackbarCollector(this))
}

private class PrivacyPolicySnackbarCollector(
    private val scope: FlowScope<ReadViewState, ReadAction>,
) : FlowCollector<PrivacyPolicySnackbarModel> {
    override suspend fun emit(value: PrivacyPolicySnackbarModel) {
        val banner = InfobarModel.MessageInfobar(value.disclaimerText, value.isSnackbarVisible)

        // A CtaInfobar already in state takes priority, so the privacy banner never replaces it
        // and that emission is dropped, not queued.
        if (scope.state.infobarModel !is InfobarModel.CtaInfobar) {
            scope.reduce(PrivacyPolicySnackbarReducer(banner))
        }
    }
}
