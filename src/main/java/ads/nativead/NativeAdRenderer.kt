/*
 * Builds and themes the view tree for one Google native ad, then hands the result to the
 * Storyteller engine. render inflates an AdViewHolder, fills and styles the headline, body, icon
 * and both call-to-action buttons from the resolved theme, and registers the asset views with the
 * NativeAdView. It then decides which video controls and touch overlay to show, and may move the
 * SDK's media container into the custom controls container. The gesture filter, header handler,
 * touch listeners and video callbacks all share the same NativeAdController. The finished views,
 * duration and callbacks are wrapped in a StorytellerAd and passed to onNativeAdCreated, which is
 * the only output.
 */
package ads.nativead

import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnLayout
import app.logging4.StorytellerLoggers
import adviews.AdViewHolder
import app.theme2.ThemeMode
import com.torsano.Storyteller
import com.google.android.gms.ads.nativead.NativeAd
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.modules.ads.utils.RoundCornersOutlineProvider
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Locale
import java.util.Stack
import java.util.UUID

/**
 * Renders and binds a Google Native Ad into the Storyteller engine by infating the layout and inserting viewholders and custom UI components
 */
class NativeAdRenderer(
    private val context: AdContext,
    private val ad: NativeAd,
    private val helper: NativeAdController,
    private val onNativeAdCreated: (StorytellerAd) -> Unit
) {
    /**
     * Produces nothing directly; the result reaches the caller only through onNativeAdCreated at
     * the end.
     */
    suspend fun render() {
        val inflater = LayoutInflater.from(context.context)
        val root = FrameLayout(context.context)

        // Holder
        val holder = AdViewHolder.inflate(inflater, root, false)
        // The palette of the current mode; without an ad theme, the app's or the default one.
        val theme = (context.uiTheme ?: Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }
            .build(ThemeMode.LIGHT_AND_DARK)).resolve(context.context)

        // Each text view gets its own ad text and a colour picked by theme darkness: a dark theme
        // gives the white primary colour, a light theme the black one.
        val views = listOf(holder.title, holder.body)
        views.forEach { view ->
            view.text = when (view) {
                holder.title -> ad.headline
                holder.body -> ad.body
                else -> null
            }

            view.setTextColor(
                (if (theme.isDark) theme.colors.white else theme.colors.black).primary
            )

            FontHelper.applyFont(view, theme.font)
        }

        // The icon and its frame are made visible only when a drawable exists; otherwise they keep
        // the visibility set by the layout.
        if (ad.icon?.drawable != null) {
            holder.icon.visibility = View.VISIBLE
            holder.iconFrame.visibility = View.VISIBLE
        } else {
            StorytellerLoggers.logger.debug("Native ad icon is null")
        }
        StorytellerLoggers.logger.warn("Native ad hasVideo content: ${ad.mediaContent?.hasVideoContent()}")
        // Runs even when the drawable is null, which leaves the icon with no image.
        holder.icon.setImageDrawable(ad.icon?.drawable)

        // Only the container is hidden; the text below is still assigned to both buttons, possibly
        // as null.
        if (ad.callToAction.isNullOrEmpty()) {
            holder.ctaContainer.visibility = View.GONE
            StorytellerLoggers.logger.debug("Native ad call to action is null or empty")
        }

        holder.cta.text = ad.callToAction
        holder.ctaB.text = ad.callToAction

        val ctas = listOf(holder.cta, holder.ctaB)
        ctas.forEach { view ->
            // theme
            view.setTextColor(theme.buttons.textColor)
            FontHelper.applyFont(view, theme.font)
            view.setBackgroundColor(theme.buttons.backgroundColor)
            // radius to dp
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                theme.buttons.cornerRadius.toFloat(),
                context.context.resources.displayMetrics
            )
            // The radius is in pixels after conversion, e.g. a corner radius of 8 at density 2
            // gives 16 px; clipToOutline makes the rounded outline actually clip the background.
            view.outlineProvider = RoundCornersOutlineProvider(radius)
            view.clipToOutline = true
            // case
            val case = theme.buttons.textCase
            // Case is applied to text already on the button, e.g. "Install" with UPPER becomes
            // "INSTALL"; any other case leaves it unchanged.
            val text = view.text.toString()
            view.text = when (case) {
                TextCaseTheme.UPPER -> text.uppercase(Locale.ROOT)
                TextCaseTheme.LOWER -> text.lowercase(Locale.ROOT)
                else -> text
            }
        }

        // Native Specific codes
        val stateFilter = GestureStateFilter(helper)
        // The filter, handler and detector all share helper, so gesture handling works on the same
        // controller state as playback and the CTA.
        val actionHandler = HeaderSetupHandler(helper, holder)
        val gestureListener = SwipeGestureListener(actionHandler, stateFilter)
        val gestureDetector = GestureDetector(context.context, gestureListener)
        // The same id is used for the StorytellerAd and its NativeStandardAd payload.
        val id = UUID.randomUUID().toString()

        val videoController = ad.mediaContent?.videoController
        // False when there is no media content or video controller, so custom controls are shown
        // only when the SDK reports them enabled.
        val videoControlsVisible = videoController?.isCustomControlsEnabled == true

        val nativeAdView = holder.nativeAdView
        nativeAdView.setHeadlineView(holder.title)
        nativeAdView.setBodyView(holder.body)
        nativeAdView.setCallToActionView(holder.cta)
        nativeAdView.setIconView(holder.icon)
        val mediaView = holder.mediaView
        nativeAdView.setMediaView(mediaView)
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        mediaView.setMediaContent(ad.mediaContent)
        videoController?.setVideoLifecycleCallbacks(
            VideoLifecycleListener(videoControlsVisible, helper, videoController)
        )
        // Called after all asset views are registered, so the NativeAdView binds the ad with its
        // headline, body, CTA, icon and media views in place.
        nativeAdView.setNativeAd(ad)

        val controlsContainer = holder.videoControlsContainer
        controlsContainer.visibility = if (videoControlsVisible) View.VISIBLE else View.GONE
        val hasVideo = videoController != null && videoController.hasVideoContent()
        // The overlay is hidden only for video without custom controls, e.g. hasVideo true and
        // controls off gives GONE; an ad with no video keeps it visible.
        val showOverlay = videoControlsVisible || !hasVideo
        holder.overlay.visibility = if (showOverlay) View.VISIBLE else View.GONE
        holder.overlayShade.visibility = if (showOverlay) View.VISIBLE else View.GONE

        // The search and move run only while the controls container is still empty, so the media
        // container is never moved there twice.
        if (controlsContainer.childCount == 0) {
            // Depth-first search for the first ImageView inside the ad view; its parent is moved into the controls container
            val stack = Stack<View>()
            stack.push(nativeAdView)
            var found: ImageView? = null
            while (stack.isNotEmpty()) {
                val view = stack.pop()
                // Children are pushed in index order and popped in reverse, so the last child's
                // subtree is searched first; views that are neither groups nor ImageViews are
                // dropped.
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        stack.push(view.getChildAt(i))
                    }
                } else if (view is ImageView) {
                    found = view
                    break
                }
            }
            if (found != null) {
                // The media container must be removed from its current parent before addView,
                // since a view can have only one parent.
                val mediaContainer = found.parent as ViewGroup
                (mediaContainer.parent as? ViewGroup)?.removeView(mediaContainer)
                controlsContainer.addView(mediaContainer)
                // The overlay intercepts touches only while the controls container is visible, and
                // forwards intercepted events to the moved media container.
                holder.overlay.shouldInterceptTouchEvent = {
                    holder.videoControlsContainer.visibility == View.VISIBLE
                }
                holder.overlay.passTouchEventToUnderlyingView = { event ->
                    mediaContainer.dispatchTouchEvent(event)
                }
            }
        }

        // Both listeners are not attached here; they are handed to PlayerActionHandler together
        // with the video controller.
        val onTouchAlt = LeftEdgeTouchListener(helper, holder, gestureDetector)
        val onTouch = OverlayTouchListener(helper, holder, gestureDetector)

        // The ad duration comes from the shared controller and is passed into createNativeAd.
        val duration: Int = helper.resolveAdDuration(ad)

        // Waits until smallTitle has been laid out, so the indent is applied once it has a size
        // rather than during render.
        holder.smallTitle.doOnLayout {
            FontHelper.applyIndent(holder.title, ad.headline, holder.smallTitle)
        }

        // Final
        onNativeAdCreated(
            StorytellerAd.createNativeAd(
                id,
                String.format("%s%s", "\t\t\t\t  ", ad.headline),
                ad.callToAction,
                ad.responseInfo?.responseId,
                duration,
                StorytellerStandardAd.NativeStandardAd(
                    id,
                    holder.root,
                    helper.actionFlow.asSharedFlow(),
                    PlayerActionHandler(helper, holder, videoController, onTouch, onTouchAlt),
                    ad.mediaContent?.hasVideoContent()
                        ?: false,
                    { ad.destroy() },
                    context.pageId,
                    context.storyId,
                    isCustomControlsEnabled = videoControlsVisible
                )
            )
        )
    }
}
