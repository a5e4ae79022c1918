/*
 * Maps a web load error to a view-model action. Main-frame errors with a code in
 * IGNORED_ERROR_CODES confirm, other main-frame errors dismiss, and subframe errors are ignored.
 */
package app.web

import app.factory2.WebAction
import app.factory2.WebViewModel

internal class ResultStateHandler(private val viewModel: WebViewModel) : (Int, Boolean) -> Unit {

    override fun invoke(errorCode: Int, failingOnMainFrame: Boolean) {
        if (failingOnMainFrame) {
            if (WebViewModel.IGNORED_ERROR_CODES.contains(errorCode)) {
                viewModel.dispatch(WebAction.Confirm)
            } else {
                viewModel.dispatch(WebAction.Dismiss)
            }
        }
    }
}
