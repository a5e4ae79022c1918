/*
 * Shares the web view's current URL as plain text through a chooser started from the activity. The
 * overlay is reset first. Unlike the browser action, sharing goes ahead when there is no URL and
 * sends an empty string. A missing sharing app is logged instead of being thrown.
 */
package app.webview4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.sharing.ShareChooser
import app.storyteller.bindings.LinkActivityBinding
import com.torsano.ui.link.LinkActivity

class ShareClickListener(
    private val activity: LinkActivity,
    private val binding: LinkActivityBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            activity.resetOverlay()
            val log = activity.viewModel.value
            val url = binding.storytellerWebView.url
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_TEXT, url ?: "")
            intent.type = "text/plain"
            intent.action = Intent.ACTION_SEND
            ShareChooser(activity, null, intent).startChooser()
        } catch (e: ActivityNotFoundException) {
            activity.loggingService.logError("Failed to find sharing app ", "Storyteller", e)
        }
    }
}
