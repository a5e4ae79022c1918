/*
 * Opens the web view's current URL through a chooser of apps that can view it. Nothing happens
 * when the web view has no URL. Otherwise the overlay is reset, a browsable view intent is built,
 * and the chooser is started from the repository's context. A missing handler is logged rather
 * than thrown.
 */
package app.webview4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.sharing.ShareChooser
import app.storyteller.bindings.LinkActivityBinding
import com.torsano.ui.link.LinkActivity

class OpenInBrowserClickListener(
    private val activity: LinkActivity,
    private val binding: LinkActivityBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val url = binding.storytellerWebView.getUrl()
            if (url != null) {
                activity.resetOverlay()
                val repository = activity.viewModel.value.repository
                val intent = Intent()
                intent.data = Uri.parse(url)
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                ShareChooser(repository.context, null, intent).startChooser()
            }
        } catch (e: ActivityNotFoundException) {
            activity.loggingService.logError("Failed to find browsing app ", "Storyteller", e)
        }
    }
}
