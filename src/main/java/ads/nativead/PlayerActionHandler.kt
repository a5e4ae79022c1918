/*
 * Applies player lifecycle actions to a native ad's views and video. Pause and Play swap coroutine
 * jobs stored on the controller: lastJob holds the settle continuation started after a non-current
 * pause, and activeJob holds the resume continuation. Each time, the previous job is cancelled and
 * the new one is stored. Showing the ad makes the CTA, controls and ad visible, hides the
 * placeholder and installs the overlay and left-edge touch listeners. Finished clears the stored
 * adId when it matches and hides the CTA.
 */
package ads.nativead

import android.view.View
import app.logging4.StorytellerLoggers
import com.google.android.gms.ads.VideoController
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import adviews.AdViewHolder
import kotlinx.coroutines.launch

class PlayerActionHandler(
    private val controller: NativeAdController,
    private val viewHolder: AdViewHolder,
    private val videoController: VideoController?,
    private val overlayListener: OverlayTouchListener,
    private val leftEdgeListener: LeftEdgeTouchListener,
) : (StorytellerPlayerAction) -> Unit {

    override fun invoke(action: StorytellerPlayerAction) {
        val mediaView = viewHolder.mediaView
        // A zero-height media view is only logged, and handling goes on.
        if (mediaView.height == 0) StorytellerLoggers.logger.debug("Media view height is 0")
        when (action) {
            is StorytellerPlayerAction.Pause -> {
                controller.pauseAd(videoController)
                // Pausing a page that is not current starts the settle continuation. The old
                // lastJob is cancelled after the new one launches, so only the newest job stays
                // referenced.
                if (!action.isCurrent) {
                    val job = controller.scope.launch(
                        block = { VideoSettleContinuation(controller, viewHolder, videoController).run() },
                    )
                    controller.lastJob?.cancel()
                    controller.lastJob = job
                } else {
                    controller.lastJob?.cancel()
                    controller.lastJob = null
                    StorytellerLoggers.logger.debug("Showing CTA")
                    viewHolder.nativeAdView.callToActionView?.visibility = View.VISIBLE
                    viewHolder.ctaView.visibility = View.VISIBLE
                    // The placeholder is hidden whenever the CTA is shown.
                    viewHolder.placeholderView.visibility = View.GONE
                    NativeAdController.setControlsVisibility(viewHolder, true)
                    NativeAdController.setAdVisibility(viewHolder, true)
                    NativeAdController.setOverlayTouchListeners(viewHolder, leftEdgeListener)
                    NativeAdController.setViewTouchListeners(viewHolder, overlayListener)
                }
            }

            StorytellerPlayerAction.Play -> {
                controller.lastJob?.cancel()
                controller.lastJob = null
                StorytellerLoggers.logger.debug("Showing CTA")
                viewHolder.nativeAdView.callToActionView?.visibility = View.VISIBLE
                viewHolder.ctaView.visibility = View.VISIBLE
                viewHolder.placeholderView.visibility = View.GONE
                val job = controller.scope.launch(
                    block = { ResumeAdContinuation(videoController, controller).run() },
                )
                // The resume job lives in activeJob, apart from lastJob, which was already cleared
                // above.
                controller.activeJob?.cancel()
                controller.activeJob = job
                NativeAdController.setControlsVisibility(viewHolder, true)
                NativeAdController.setAdVisibility(viewHolder, true)
                NativeAdController.setOverlayTouchListeners(viewHolder, leftEdgeListener)
                NativeAdController.setViewTouchListeners(viewHolder, overlayListener)
            }

            StorytellerPlayerAction.Transition -> NativeAdController.setControlsVisibility(viewHolder, true)
            is StorytellerPlayerAction.Finished -> {
                StorytellerLoggers.logger.debug("Ad finished (pageId=${action.id})")
                // adId is cleared only if it still refers to this page, so a newer page's id set
                // by Restart stays in place.
                if (controller.adId == action.id) controller.adId = null
                controller.hideCta(viewHolder, videoController)
            }

            is StorytellerPlayerAction.Restart -> {
                StorytellerLoggers.logger.debug("Ad restarted (pageId=${action.id}), media view height: ${mediaView.height}")
                // Restart records the page id and requests a layout, but leaves the controls and
                // touch listeners as they are.
                controller.adId = action.id
                mediaView.requestLayout()
                StorytellerLoggers.logger.debug("Showing CTA")
                viewHolder.nativeAdView.callToActionView?.visibility = View.VISIBLE
                viewHolder.ctaView.visibility = View.VISIBLE
                viewHolder.placeholderView.visibility = View.GONE
                NativeAdController.setAdVisibility(viewHolder, true)
            }

            // Only detaches the video lifecycle callbacks, and does nothing when there is no video
            // controller.
            StorytellerPlayerAction.Destroyed -> videoController?.videoLifecycleCallbacks = null
            is StorytellerPlayerAction.MuteStateChanged -> {
                // The mute state is stored on the controller even when there is no video
                // controller to apply it to.
                controller.muted = action.isMuted
                videoController?.mute(action.isMuted)
            }

            is StorytellerPlayerAction.MuteButtonEnabled -> viewHolder.muteButton.visibility =
                if (action.isEnabled) View.VISIBLE else View.GONE

            StorytellerPlayerAction.HideCTA -> {
                viewHolder.nativeAdView.callToActionView?.visibility = View.GONE
                viewHolder.ctaView.visibility = View.GONE
                viewHolder.placeholderView.visibility = View.GONE
            }

            else -> {
            }
        }
    }
}
