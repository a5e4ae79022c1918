/*
 * Click handler that posts DeviceEntry.EXIT into the link view model's events holder.
 */
package app.webview4

import android.view.View
import com.torsano.ui.link.LinkActivity

class ExitClickListener(
    private val activity: LinkActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.value.events.value = DeviceEntry.EXIT
    }
}
