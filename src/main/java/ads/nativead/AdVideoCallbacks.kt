/*
 * Video lifecycle listener for a native ad's media. When the video ends, it loops the video
 * through the controller's showNativeAd and emits NativeAdVideoLooped, but only if the last
 * recorded player action was Play or IDLE. Each time the video plays, it hides the paused overlay
 * and reapplies the controller's mute flag.
 */
package ads.nativead

import adbinding.AdLayoutViews
import app.logging4.StorytellerLoggers as AdLogger
import android.view.View
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.ads.ports.AdContext
import kotlin.jvm.internal.Ref

class AdVideoCallbacks(
    val lastAction: Ref.ObjectRef<StorytellerPlayerAction?>,
    val controller: NativeAdController,
    val binding: AdLayoutViews,
    val videoController: VideoController,
    val adContext: AdContext
) :
    VideoController.VideoLifecycleCallbacks() {

    override fun onVideoEnd() {
        val lastAction = lastAction.element
        // A null last action also counts as not playing, so nothing restarts before any action has
        // been recorded.
        if (lastAction !is StorytellerPlayerAction.Play && lastAction !is StorytellerPlayerAction.IDLE) {
            AdLogger.logger.debug("Video ended, not restarting because it's not playing")
        } else {
            AdLogger.logger.debug("Video ended, restarting")
            controller.showNativeAd(binding, videoController, adContext)
            controller.actionFlow.tryEmit(StorytellerGamAdAction.NativeAdVideoLooped)
        }
    }

    override fun onVideoPause() {
        AdLogger.logger.debug("Video paused")
    }

    override fun onVideoPlay() {
        AdLogger.logger.debug("Video played")
        binding.pausedOverlay.visibility = View.GONE
        videoController.mute(controller.muted)
    }
}
