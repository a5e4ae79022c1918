/*
 * Hands a page's action to the session tracker as a PageOpen carrying the view model's share
 * extras and the default opened reason; page.action must be non-null.
 */
package app.pager

import androidx.fragment.app.FragmentActivity
import app.action.OpenSource
import app.page.loading.DefaultOpenedReason
import com.torsano.domain.entities.pages.Page

class ExecutePageActionCoroutine(private val viewModel: StoryViewModel, private val activity: FragmentActivity, private val page: Page) {
    suspend operator fun invoke() {
        val pageOpen =
            OpenSource.PageOpen(
                page.action!!,
                viewModel.shareExtras as HashMap<String, Any?>,
                DefaultOpenedReason.DEFAULT
            )
        viewModel.sessionTracker.handleAction(activity, pageOpen)
    }
}
