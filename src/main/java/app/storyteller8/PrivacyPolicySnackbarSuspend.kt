/*
 * Keeps the storyteller state's infobar in step with the snackbar configuration for the feed
 * placement. Each emission becomes a message infobar whose dismissible flag follows the visibility
 * flag. That infobar replaces the current one unless the current one is a call-to-action infobar.
 */
package app.storyteller8

import app.privacy2.SnackbarPlacement
import infobar.InfobarModel
import org.orbitmvi.orbit.syntax.Syntax

class PrivacyPolicySnackbarSuspend(
    private val viewModel: StorytellerViewModel,
) : suspend (Syntax<StorytellerViewState, StorytellerAction>) -> Unit {
    override suspend operator fun invoke(scope: Syntax<StorytellerViewState, StorytellerAction>) {
        viewModel.screenTracker.observeSnackbarConfiguration(SnackbarPlacement.FEED).collect { data ->
            val snackbarModel = InfobarModel.MessageInfobar(
                message = data.disclaimerText,
                dismissible = data.isSnackbarVisible,
            )

            // A call-to-action infobar is left in place
            if (scope.state.infobarModel !is InfobarModel.CtaInfobar) {
                scope.reduce {
                    state.copy(infobarModel = snackbarModel)
                }
            }
        }
    }
}
