/*
 * Drives a native ad's video playback and touch handling. It keeps shared state: a main-thread
 * scope, the job of the latest play request, a mute flag that every play reapplies, long-press
 * tracking, and actionFlow, which setupAd forwards to a status callback. showNativeAd and pauseAd
 * start and stop playback; on its first call showNativeAd also moves the ad's media into
 * mediaContainer and pads it clear of the status bar. handleTouch turns raw touches into taps and
 * long-press releases.
 */
package ads.nativead

import adbinding.AdLayoutViews
import adviews.AdViewHolder
import app.logging4.StorytellerLoggers
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updatePadding
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.torsano.R
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.ports.AdContext
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NativeAdController {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and any later play requests.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Job of the latest showNativeAd launch; pauseAd and the next showNativeAd call cancel it.
     */
    var activeJob: Job? = null
    var adId: String? = null
    var lastJob: Job? = null

    /**
     * Mute state applied to the video on every showNativeAd launch, and by AdVideoCallbacks each
     * time the video plays.
     */
    var muted = false

    // True while a long press on the ad is in progress
    var isLongPressing = false
    var touchDownTime = 0L

    /**
     * There is no replay and one extra slot with DROP_OLDEST. So tryEmit never fails and emit
     * never suspends, a slow collector loses only older pending actions, and actions emitted while
     * nothing is collecting are lost.
     */
    val actionFlow = MutableSharedFlow<StorytellerGamAdAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    suspend fun setupAd(
        adContext: AdContext,
        ad: NativeAd,
        statusCallback: (StorytellerGamAdAction) -> Unit
    ) =
        coroutineScope {
            // Collecting a shared flow never completes, so setupAd stays suspended until its
            // caller's coroutine is cancelled, forwarding every action in order until then.
            launch {
                actionFlow.collect { action -> statusCallback(action) }
            }
        }

    // Waits up to 1.5 s for the video duration, falling back to 5
    suspend fun resolveAdDuration(ad: NativeAd): Int {
        val mediaContent = ad.mediaContent
        if (mediaContent == null || !mediaContent.hasVideoContent()) {
            return 5
        }
        // Polls every 100 ms, at most 15 times. A positive duration is truncated to Int and raised
        // to at least 5: 3.7 gives 5 and 12.9 gives 12. Null media or a duration of 0 keeps it
        // waiting.
        var elapsed = 0L
        while (elapsed < 1500L) {
            val duration = ad.mediaContent?.duration?.toInt() ?: 0
            if (duration > 0) {
                val resolved = if (duration >= 5) duration else 5
                StorytellerLoggers.logger.debug("Native ad duration resolved: $resolved (after ${elapsed}ms)")
                return resolved
            }
            delay(100L)
            elapsed += 100L
        }
        StorytellerLoggers.logger.warn("Native ad duration timeout, using default: 5")
        return 5
    }

    internal fun toggleVideoPlayback(
        binding: AdLayoutViews,
        videoController: VideoController?,
        adContext: AdContext
    ) {
        val flow = actionFlow
        val pausedOverlay = binding.pausedOverlay

        // Playback state 1 pauses the video and shows the paused overlay. Any other state, or a
        // null controller, resumes playback through showNativeAd.
        if (videoController != null && videoController.playbackState == 1) {
            StorytellerLoggers.logger.debug("Video paused")
            pauseAd(videoController)

            pausedOverlay.visibility = View.VISIBLE

            flow.tryEmit(StorytellerGamAdAction.NativeAdPaused)
            return
        }
        StorytellerLoggers.logger.debug("Video played")
        showNativeAd(binding, videoController, adContext)

        pausedOverlay.visibility = View.GONE

        flow.tryEmit(StorytellerGamAdAction.NativeAdResumed)
    }

    fun pauseAd(videoController: VideoController?) {
        // Cancelling the pending play launch first stops a not-yet-run play() from restarting the
        // video after this pause.
        activeJob?.cancel(null)
        activeJob = null
        StorytellerLoggers.logger.debug("Pausing ad")
        videoController?.pause()
    }

    fun showNativeAd(
        binding: AdLayoutViews,
        videoController: VideoController?,
        adContext: AdContext
    ) {

        // play() runs in a launch on the main dispatcher rather than inline, and the previous
        // request is cancelled so only the newest one reaches the player.
        val outerJob = scope.launch {
            videoController?.mute(muted)
            videoController?.play()
        }

        activeJob?.cancel(null)
        activeJob = outerJob

        binding.pausedOverlay.visibility = View.GONE

        val mediaContainer = binding.mediaContainer
        if (mediaContainer.childCount == 0) {
            val root = binding.adView

            // Depth-first search from the ad root for the first ImageView. Children are pushed in
            // order, so the last child of each group is searched first.
            val stack = Stack<View>()

            stack.push(root)

            var view: View? = null

            while (stack.isNotEmpty()) {
                val node = stack.pop()
                if (node is ViewGroup) {
                    for (i in 0 until node.childCount) {
                        stack.push(node.getChildAt(i))
                    }
                } else if (node is ImageView) {
                    view = node
                    break
                }
            }
            val imageView = view as ImageView?

            if (imageView != null) {

                // The ImageView's parent group is detached from its own parent before addView,
                // because addView throws for a view that already has a parent.
                val parent = imageView.parent as ViewGroup
                (parent.parent as? ViewGroup)?.removeView(parent)

                mediaContainer.addView(parent)
                // The overlay takes touches only while the paused overlay is hidden, and it
                // forwards them to the moved media group.
                binding.overlay.shouldInterceptTouchEvent = {
                    binding.pausedOverlay.visibility != View.VISIBLE
                }
                binding.overlay.passTouchEventToUnderlyingView = {
                    parent.dispatchTouchEvent(it)
                }
            }
        }

        val activity = adContext.activity ?: return
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            rect.top
        }

        val containerRect = Rect()
        mediaContainer.getGlobalVisibleRect(containerRect)

        // A container whose visible top lies under the status bar is padded by the full bar
        // height; otherwise its top padding is reset to 0. With a 72 px bar, a top of 0 gives 72
        // and a top of 100 gives 0.
        val padding = if (containerRect.top < statusBarHeight) statusBarHeight else 0

        mediaContainer.updatePadding(
            left = mediaContainer.paddingLeft,
            top = padding,
            right = mediaContainer.paddingRight,
            bottom = mediaContainer.paddingBottom
        )
    }

    fun handleTouch(
        binding: AdViewHolder,
        detector: GestureDetector,
        event: MotionEvent,
        onAction: (StorytellerGamAdAction) -> Unit,
        onTap: () -> Any?
    ) {
        // The detector sees every event first. Its result blocks taps on UP and ends long presses
        // on MOVE. Other actions, such as pointer events, are ignored.
        val handledByDetector = detector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                val pressDuration = System.currentTimeMillis() - touchDownTime
                // Releasing a long press emits LongPress(false) and restores the controls, and it
                // never counts as a tap.
                if (isLongPressing) {
                    isLongPressing = false
                    onAction(StorytellerGamAdAction.LongPress(false))
                    setControlsVisibility(binding, true)
                    return
                }
                // A tap needs a press under 500 ms that the detector did not handle. For example,
                // down at 1000 and up at 1300 gives 300, which is a tap.
                if (pressDuration < 500L && !handledByDetector) {
                    onTap()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (handledByDetector) {
                    isLongPressing = false
                    onAction(StorytellerGamAdAction.LongPress(false))
                    setControlsVisibility(binding, true)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                isLongPressing = false
                onAction(StorytellerGamAdAction.LongPress(false))
                setControlsVisibility(binding, true)
            }
        }
    }

    /**
     * Hides the CTA, shows the placeholder, pauses playback and hides the ad. The listeners that
     * return false stop the overlay and touch views from consuming touches.
     */
    fun hideCta(
        binding: AdViewHolder,
        videoController: VideoController?
    ) {
        StorytellerLoggers.logger.debug("Hiding CTA")
        binding.nativeAdView.callToActionView?.visibility = View.GONE
        binding.ctaView.visibility = View.GONE
        binding.placeholderView.visibility = View.VISIBLE
        pauseAd(videoController)
        setAdVisibility(binding, false)
        setOverlayTouchListeners(binding) { false }
        setViewTouchListeners(binding) { false }
    }

    companion object {
        /**
         * All three mute buttons show the same icon for the given state.
         */
        fun setMuteIcons(
            binding: AdLayoutViews,
            muted: Boolean
        ) {
            listOf(
                binding.muteButton,
                binding.unmuteButton,
                binding.muteToggleButton
            ).forEach { imageView ->
                imageView.setImageResource(
                    if (muted) R.drawable.adaptive_icon_audio_off else R.drawable.adaptive_icon_audio
                )
            }
        }

        fun setOverlayTouchListeners(
            binding: AdViewHolder,
            overlayClickListener: (MotionEvent) -> Boolean
        ) {
            listOf(
                binding.overlayPrimary,
                binding.overlaySecondary
            ).forEach { view ->
                view.setOnTouchListener(LeftEdgeTouchListener2(overlayClickListener))
            }
        }

        fun setAdVisibility(binding: AdViewHolder, visible: Boolean) {
            binding.nativeAdView.visibility = if (visible) View.VISIBLE else View.GONE
            binding.adFrame.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun setViewTouchListeners(
            binding: AdViewHolder,
            clickListener: (MotionEvent) -> Boolean
        ) {
            // Each touch view forwards events straight to clickListener, whose result decides
            // whether they are consumed.
            listOf(
                binding.touchViewPrimary,
                binding.touchViewSecondary
            ).forEach { view ->
                view.setOnTouchListener(OverlayTouchListener2(clickListener))
            }
        }

        fun setControlsVisibility(
            binding: AdViewHolder,
            visible: Boolean
        ) {
            binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
            binding.learnMoreButton.visibility = if (visible) View.VISIBLE else View.GONE
            binding.muteButtonOverlay.visibility = if (visible) View.VISIBLE else View.GONE
            binding.muteButtonBar.visibility = if (visible) View.VISIBLE else View.GONE
            binding.progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
            binding.ctaView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
