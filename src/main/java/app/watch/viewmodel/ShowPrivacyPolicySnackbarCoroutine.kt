package app.watch.viewmodel

import app.flow.core.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import infobar.InfobarModel
import app.notifications.model.PrivacyPolicySnackbarModel
import app.privacy2.SnackbarPlacement

class ShowPrivacyPolicySnackbarCoroutine(private val viewModel: WatchViewModel) {

    class PrivacyConsentCollector(private val scope: FlowScope<WatchFeedViewState, WatchAction>) :
        FlowCollector<PrivacyPolicySnackbarModel> {
        override suspend fun emit(value: PrivacyPolicySnackbarModel) {
            val messageInfobar = InfobarModel.MessageInfobar(
                message = value.disclaimerText,
                isVisible = value.isSnackbarVisible
            )

            // A visible CtaInfobar is never replaced by the privacy message; the emission is
            // dropped, not queued.
            if (scope.currentState().infobar !is InfobarModel.CtaInfobar) {
                scope.update { state.copy(infobar = messageInfobar) }
            }
        }
    }

    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        // Collection lasts as long as the feed placement flow keeps emitting.
        viewModel.consentManager.snackbarFlow(SnackbarPlacement.FEED)
            .collect(PrivacyConsentCollector(scope))
    }
}
