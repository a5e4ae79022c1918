/*
 * Collects the feed's snackbar configuration and copies each emission into the view state's
 * infobar as a message infobar. The disclaimer text becomes the message, and snackbar visibility
 * becomes the dismissible flag. invoke suspends inside collect and returns only when the flow
 * completes or the calling coroutine is cancelled.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.Syntax
import app.notifications.model.PrivacyPolicySnackbarModel
import app.privacy2.SnackbarPlacement
import infobar.InfobarModel
import kotlinx.coroutines.flow.FlowCollector

internal class PrivacyPolicySnackbarCheck(
    private val viewModel: VerticalVideoViewModel,
) {
    suspend operator fun invoke(
        coord: Syntax<VerticalVideoViewState, VideoUiState>,
    ) {
        viewModel.sessionRepository
            .observeSnackbarConfiguration(SnackbarPlacement.FEED)
            .collect(PrivacyPolicyCollector(coord))
    }

    private class PrivacyPolicyCollector(
        private val coord: Syntax<VerticalVideoViewState, VideoUiState>,
    ) : FlowCollector<PrivacyPolicySnackbarModel> {
        override suspend fun emit(value: PrivacyPolicySnackbarModel) {
            val infobar = InfobarModel.MessageInfobar(
                message = value.disclaimerText,
                dismissible = value.isSnackbarVisible
            )

            // An existing CtaInfobar takes priority and is never replaced here. Any other infobar,
            // including an earlier message infobar, is overwritten by the newest emission.
            if (coord.state.infobarModel !is InfobarModel.CtaInfobar) {
                coord.reduce {
                    state.copy(infobarModel = infobar)
                }
            }
        }
    }
}
