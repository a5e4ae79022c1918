/*
 * Applies each player action to the native ad. It records the action in lastAction, except
 * mute-state changes, so readers such as the loop check in AdVideoCallbacks still see the last
 * playback action. It then plays, pauses, restarts or finishes the video through the controller,
 * and toggles the CTA, end card, CTA overlay and paused overlay to match.
 */
package ads.nativead

import adbinding.AdLayoutViews
import app.logging4.StorytellerLoggers as AdLogger
import android.view.View
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Changed
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Finished
import com.torsano.domain.ads.entities.StorytellerPlayerAction.HideCTA
import com.torsano.domain.ads.entities.StorytellerPlayerAction.MuteButtonEnabled
import com.torsano.domain.ads.entities.StorytellerPlayerAction.MuteStateChanged
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Pause
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Play
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Restart
import com.torsano.domain.ads.entities.StorytellerPlayerAction.Transition
import com.torsano.domain.ads.ports.AdContext
import kotlin.jvm.internal.Ref

class PlayerActionHandler2(
    val lastAction: Ref.ObjectRef<StorytellerPlayerAction?>,
    val controller: NativeAdController,
    val binding: AdLayoutViews,
    val videoController: VideoController?,
    val changedId: String?,
    val adContext: AdContext
) : (StorytellerPlayerAction) -> Unit {
    override fun invoke(playerAction: StorytellerPlayerAction) {

        val isStateUpdate = playerAction is MuteStateChanged

        if (!isStateUpdate) {
            lastAction.element = playerAction
        }

        when (playerAction) {
            Play -> {
                // A visible paused overlay means the viewer paused this ad, so a Play from the
                // player does not resume it.
                if (binding.pausedOverlay.visibility != View.VISIBLE) {
                    controller.showNativeAd(binding, videoController, adContext)
                    binding.endCardView.visibility = View.VISIBLE
                    binding.ctaOverlayView.visibility = View.GONE
                }
            }

            is Pause -> {
                // With the overlay showing, the viewer has already paused the video, so nothing is
                // done.
                if (binding.pausedOverlay.visibility != View.VISIBLE) {
                    controller.pauseAd(videoController)
                }
            }

            is Restart -> {
                binding.adView.callToActionView?.visibility = View.VISIBLE
                binding.endCardView.visibility = View.VISIBLE
                binding.ctaOverlayView.visibility = View.GONE
                binding.pausedOverlay.visibility = View.GONE
                binding.mediaView.requestLayout()
                controller.showNativeAd(binding, videoController, adContext)
                AdLogger.logger.debug("Showing CTA")
            }

            is Finished -> {
                // Finished swaps the end card and CTA for the CTA overlay and stops playback;
                // Restart reverses this and replays the video.
                binding.adView.callToActionView?.visibility = View.GONE
                binding.endCardView.visibility = View.GONE
                binding.ctaOverlayView.visibility = View.VISIBLE
                AdLogger.logger.debug("Hiding CTA")
                binding.pausedOverlay.visibility = View.GONE
                controller.pauseAd(videoController)
            }

            is Changed -> {
                // A different id means another item became current, so this ad pauses behind the
                // overlay; a matching id resumes it. A null changedId matches only a null id.
                if (playerAction.id != changedId) {
                    controller.pauseAd(videoController)
                    binding.pausedOverlay.visibility = View.VISIBLE
                } else {
                    controller.showNativeAd(binding, videoController, adContext)
                    binding.pausedOverlay.visibility = View.GONE
                }
            }

            // Destroyed, IDLE and MuteButtonEnabled change nothing here, though IDLE still becomes
            // lastAction.
            StorytellerPlayerAction.Destroyed, StorytellerPlayerAction.IDLE -> {

            }

            is MuteStateChanged -> {
                // Stored on the controller so that later showNativeAd launches and onVideoPlay
                // keep this mute state.
                controller.muted = playerAction.isMuted
                videoController?.mute(playerAction.isMuted)
                NativeAdController.setMuteIcons(binding, playerAction.isMuted)
            }

            is MuteButtonEnabled -> {
            }

            // Transition pauses without showing the paused overlay, so a later Play can resume the
            // video.
            Transition -> controller.pauseAd(videoController)
            HideCTA -> {
                binding.adView.callToActionView?.visibility = View.GONE
                binding.endCardView.visibility = View.GONE
                binding.ctaOverlayView.visibility = View.GONE
            }

            else -> {
            }
        }
    }
}
