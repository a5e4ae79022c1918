/*
 * Mirrors the consent manager's feed snackbar configuration into the feed state's infobar. invoke
 * collects the observed flow. For each emission, the collector builds a message infobar from the
 * disclaimer text and the visibility flag, then reduces it into the state.
 */
package app.watch.viewmodel

import kotlinx.coroutines.flow.FlowCollector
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
                dismissible = value.isSnackbarVisible
            )

            // A call-to-action infobar that is already shown is never replaced by the privacy
            // message, so that emission is dropped.
            if (scope.state.infobar !is InfobarModel.CtaInfobar) {
                scope.reduce { state.copy(infobar = messageInfobar) }
            }
        }
    }

    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        viewModel.consentManager.observeSnackbarConfiguration(SnackbarPlacement.FEED)
            .collect(PrivacyConsentCollector(scope))
    }
}
