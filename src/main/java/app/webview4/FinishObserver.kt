/*
 * Observer that closes the link activity on any DeviceEntry emission, ignoring its value, and
 * plays the slide-out-down exit animation.
 */
package app.webview4

import androidx.lifecycle.Observer
import com.torsano.R
import com.torsano.ui.link.LinkActivity

internal class FinishObserver(
    private val activity: LinkActivity
) : Observer<DeviceEntry> {
    override fun onChanged(it: DeviceEntry) {
        activity.finish()
        activity.overridePendingTransition(-1, R.anim.slide_out_down)
    }
}
