/*
 * Forwards a click on the ad view to NativeAdController.toggleVideoPlayback with the stored layout
 * views, video controller and ad context.
 */
package ads.nativead

import adbinding.AdLayoutViews
import android.view.View
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.ports.AdContext

class AdClickListener(
    private val viewModel: NativeAdController,
    private val tracker: AdLayoutViews?,
    private val videoController: VideoController?,
    private val adContext: AdContext
): View.OnClickListener {

    override fun onClick(p0: View?) {
        // The !! means tracker must be non-null by the time a click arrives, or
        // NullPointerException is thrown.
        viewModel.toggleVideoPlayback(tracker!!, videoController, adContext)
    }
}
