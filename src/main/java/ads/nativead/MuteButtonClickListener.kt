/*
 * Handles the mute button of a native ad video. It flips the controller's muted flag and applies
 * it to the video and icons at once, then rebuilds the inline ad asynchronously with the new
 * state.
 */
package ads.nativead

import adbinding.AdLayoutViews
import android.view.View
import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.ports.AdContext
import kotlinx.coroutines.launch

class MuteButtonClickListener(
    private val viewModel: NativeAdController,
    private val videoController: VideoController?,
    private val eventTracker: AdLayoutViews
): View.OnClickListener {

    override fun onClick(v: View?) {

        StorytellerLoggers.logger.debug("Mute button clicked, current state: ${viewModel.muted}")

        val muted = !viewModel.muted
        viewModel.muted = muted
        // If videoController is null, only the flag and the icons change.
        videoController?.mute(muted)
        NativeAdController.setMuteIcons(eventTracker, muted)

        // Runs after the synchronous updates and captures the new muted value, so the mapped
        // sponsored item and the horizontal inline ad reflect it.
        viewModel.scope.launch {
            val inlineAd = ads.nativead.mapper.mapToSponsoredItem(
                viewModel.destXmlResult,
                viewModel.scope,
                viewModel.loggingService.networkLogger(),
                viewModel.storytellerMetaService,
                muted
            )
            viewModel.currentUi?.setInlineAd(inlineAd, AdContext.HORIZONTAL)
        }
    }
}
