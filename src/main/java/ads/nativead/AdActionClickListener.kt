/*
 * Forwards a click on the ad's action view to the shared NativeAdController's toggleVideoPlayback,
 * passing the layout views, video controller and ad context held since construction.
 */
package ads.nativead

import adbinding.AdLayoutViews
import android.view.View
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.ports.AdContext

class AdActionClickListener(
    private val viewModel: NativeAdController,
    private val tracker: AdLayoutViews?,
    private val videoController: VideoController?,
    private val adContext: AdContext
): View.OnClickListener {

    override fun onClick(p0: View?) {
        // tracker is nullable in the constructor, but !! throws NullPointerException if it is
        // still null at click time.
        viewModel.toggleVideoPlayback(tracker!!, videoController, adContext)
    }
}
