/*
 * Collects the briefings-placement snackbar configuration flow and turns each emitted model into a
 * message infobar in state, built from the disclaimer text and visibility.
 */
package app.briefings6

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

import infobar.InfobarModel.CtaInfobar
import infobar.InfobarModel.MessageInfobar
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.notifications.model.PrivacyPolicySnackbarModel
import app.privacy2.SnackbarPlacement

class ShowPrivacyPolicySnackbarContinuation(
    val viewModel: BriefingsViewModel
) {
	suspend fun run(self: Syntax<BriefingsViewState, BriefingsAction>): Unit
	{
		// collect suspends while the flow keeps emitting, so run returns only once that flow
		// completes.
		viewModel.privacy.observeSnackbarConfiguration(SnackbarPlacement.BRIEFINGS).collect(PrivacyPolicyCollector(self))
		return Unit
	}

	class PrivacyPolicyCollector(
        val self: Syntax<BriefingsViewState, BriefingsAction>
    ) : FlowCollector<PrivacyPolicySnackbarModel> {
		override suspend fun emit(value: PrivacyPolicySnackbarModel)
		{
			var infobarModel: MessageInfobar = MessageInfobar(value.disclaimerText, value.isSnackbarVisible)
			// A CtaInfobar already in state is never replaced by a snackbar update; any other
			// model, including null, is.
			if (self.state.infobarModel !is CtaInfobar)
			{
				self.reduce(PrivacyPolicyReducer(infobarModel) as (IntentContext<BriefingsViewState>) -> BriefingsViewState)
			}
			return Unit
		}
	}
}
