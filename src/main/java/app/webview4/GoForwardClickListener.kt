/*
 * Forward button handler: moves the web view one entry forward in its history, then has the
 * activity refresh its navigation buttons.
 */
package app.webview4

import android.view.View
import app.storyteller.bindings.LinkActivityBinding
import com.torsano.ui.link.LinkActivity

class GoForwardClickListener(
    private val activity: LinkActivity,
    private val binding: LinkActivityBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.storytellerWebView.goForward()
        activity.updateNavigationButtons()
    }
}
