/*
 * Builds a native ad view from a Google Mobile Ads NativeAd and hands it to the caller as a
 * StorytellerAd. The layout is inflated and its text and call-to-action views are themed. The
 * asset views are then registered on the NativeAdView. The video controller's custom-controls
 * flag, video content and mute state decide which overlays, click listeners and mute buttons
 * appear. Mute button placement needs measured sizes, so it runs at once when the view is already
 * laid out and is otherwise deferred to a layout-change listener. The function suspends for the
 * video duration before calling onAdCreated.
 */
package ads.nativead

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.modules.ads.utils.RoundCornersOutlineProvider
import databinding.NativeAdLayoutBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.logging4.StorytellerLoggers
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.abs

public suspend fun bindNativeAd(
    context: AdContext,
    ad: NativeAd,
    renderer: NativeAdController,
    onAdCreated: (StorytellerAd) -> Unit
): NativeAdLayoutBinding {
        val ctx = context.getContext()
        val inflater = LayoutInflater.from(ctx)
        // The throwaway FrameLayout parent with attachToRoot false gives the root matching layout
        // params without adding it to any parent; the root reaches callers through the returned
        // binding and the NativeStandardAd.
        val viewRefs = NativeAdLayoutBinding.inflate(
            inflater,
            FrameLayout(context.getContext()),
            false
        )
        val adView = viewRefs.nativeAdView.apply {
            viewRefs.store.text = ad.headline
            viewRefs.advertiser.text = ad.body
            val textColor = context.getUiTheme().colors.text.primary
            val uiTheme = context.getUiTheme()
            listOf(viewRefs.store, viewRefs.advertiser).forEach { textView ->
                textView.setTextColor(textColor)
                NativeAdController.applyFont(textView, uiTheme.font)
            }

            // The blur overlay and icon circle are made visible only when the ad has an icon
            // drawable; otherwise they keep the visibility the layout declares.
            if (ad.icon?.drawable != null) {
                viewRefs.blurOverlay.visibility = View.VISIBLE
                viewRefs.iconCircle.visibility = View.VISIBLE
            } else {
                StorytellerLoggers.logger.debug("Native ad icon is null")
            }

            StorytellerLoggers.logger.warn("Native ad hasVideo content: ${ad.mediaContent?.hasVideoContent()}")
            viewRefs.blurOverlay.setImageDrawable(ad.icon?.drawable)

            // A null or empty call to action only hides the button; the text assignments below
            // still run with that value.
            ad.callToAction.also { ctaText ->
                if (ctaText.isNullOrEmpty()) {
                    viewRefs.nativeCtaButton.visibility = View.GONE
                    StorytellerLoggers.logger.debug("Native ad call to action is null or empty")
                }
            }

            viewRefs.action.text = ad.callToAction
            viewRefs.alternateAction.text = ad.callToAction

            with(listOf(viewRefs.action, viewRefs.alternateAction)) {
                forEach { textView ->
                    textView.setTextColor(context.getUiTheme().buttons.textColor)
                    NativeAdController.applyFont(textView, context.getUiTheme().font)
                    textView.setBackgroundColor(context.getUiTheme().buttons.backgroundColor)
                    textView.outlineProvider = RoundCornersOutlineProvider(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            context.getUiTheme().buttons.cornerRadius.toFloat(),
                            context.getContext().resources.displayMetrics
                        )
                    )
                    textView.clipToOutline = true
                    // Case conversion applies to text already assigned above and uses Locale.ROOT,
                    // so the result does not depend on the device language; any other
                    // TextCaseTheme value leaves the text unchanged.
                    textView.text = when (context.getUiTheme().buttons.textCase) {
                        TextCaseTheme.UPPER -> textView.text.toString().uppercase(Locale.ROOT)
                        TextCaseTheme.LOWER -> textView.text.toString().lowercase(Locale.ROOT)
                        else -> textView.text.toString()
                    }
                }
            }
        }

        // A fresh random UUID string serves as the id of both the StorytellerAd and its
        // NativeStandardAd, so every bind produces a new id.
        val indent = UUID.randomUUID().toString()
        val nativeAdLayout = viewRefs
        // The asset views are assigned before setNativeAd is called further down, so the
        // NativeAdView can tie the headline, body, call to action, icon and media to the ad.
        nativeAdLayout.nativeAdView.headlineView = nativeAdLayout.store
        nativeAdLayout.nativeAdView.bodyView = nativeAdLayout.advertiser
        nativeAdLayout.nativeAdView.callToActionView = nativeAdLayout.action
        nativeAdLayout.nativeAdView.iconView = nativeAdLayout.blurOverlay
        nativeAdLayout.nativeAdView.mediaView = nativeAdLayout.mediaView

        nativeAdLayout.mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP
        nativeAdLayout.mediaView.mediaContent = ad.mediaContent

        // When the media content or its controller is absent, vc is null: hasCustomControls and
        // hasVideoContent are then false and hideMuteButton is true.
        val vc = nativeAdLayout.mediaView.mediaContent?.videoController
        val hasCustomControls = vc?.isCustomControlsEnabled ?: false
        vc?.mute(renderer.isMuted)
        viewRefs.blurContainer.visibility =
            if (hasCustomControls) View.VISIBLE else View.GONE
        val hasVideoContent = vc?.hasVideoContent() == true
        val hideMuteButton = vc?.hasVideoContent() != true

        // The overlay is hidden only for video without custom controls: an image ad or a video
        // with custom controls keeps it visible.
        viewRefs.customOverlay.visibility =
            if (!hasCustomControls && hasVideoContent) View.GONE else View.VISIBLE
        renderer.updateMuteState(viewRefs, renderer.isMuted)
        listOf(viewRefs.muteBtn, viewRefs.actionMuteBtn, viewRefs.alternateActionMuteBtn).forEach {
            it.setOnClickListener(
                MuteButtonClickListener(renderer, vc, viewRefs)
            )
        }
        // With custom controls, the blur container and overlay get play and action handlers.
        // Without video, the overlay gets DestroyAdAction. A video without custom controls gets no
        // overlay listener, and its overlay is gone.
        if (hasCustomControls) {
            viewRefs.blurContainer.setOnClickListener(
                AdClickListener(renderer, viewRefs, vc, context)
            )
            viewRefs.customOverlay.setOnClickListener(
                AdActionClickListener(renderer, viewRefs, vc, context)
            )
        } else if (hideMuteButton) {
            viewRefs.customOverlay.setOnClickListener(DestroyAdAction())
        }

        if (vc?.hasVideoContent() == true && !hasCustomControls) {
            val ratio = ad.mediaContent?.aspectRatio

            // Portrait (9:16) videos get extra bottom padding
            if (null != ratio && abs(ratio - 9f / 16f) < 0.01f) {
                viewRefs.adRoot.layoutParams =
                    (viewRefs.adRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin =
                            ctx.resources.getDimensionPixelSize(R.dimen.portrait_video_ad_padding_bottom)
                    }
            }
        }
        val mediaContentVideoController = vc

        // Shared between the lifecycle callbacks and the feed item callbacks
        val lastAction = Ref.ObjectRef<StorytellerPlayerAction>()
        lastAction.element = StorytellerPlayerAction.IDLE
        // The lifecycle callbacks are attached only when a controller exists; the feed item
        // callbacks still get the same lastAction, which then stays IDLE.
        if (mediaContentVideoController != null) {
            mediaContentVideoController.videoLifecycleCallbacks =
                PlayerActionHandler2(
                    lastAction,
                    renderer,
                    viewRefs,
                    mediaContentVideoController,
                    context
                )
        }

        adView.setNativeAd(ad)

        // Width and height are trusted only after a completed layout with no pending request;
        // otherwise ActionEvent gets the same inputs and does the placement on a later layout
        // change.
        if (adView.isLaidOut && (adView.isLayoutRequested.not())) {
            val adWidth = adView.width
            // For example, a width of 1080 px gives a videoHeight of 1920, and at density 3 the
            // button needs 240 px, so the ad view must be at least 2160 px tall for the single
            // muteBtn placement.
            val videoHeight = adWidth * 16f / 9f
            val adViewHeight = adView.height

            // Room needed below the video for an 80dp action button
            val buttonHeight = ctx.resources.displayMetrics.density * 80f

            val playableClipPortraitHasEnoughSpaceForButton = when {
                // Embedded clips never count as having room, so their placement depends only on
                // the full-width button setting.
                context.isEmbeddedClips() -> false
                else -> videoHeight + buttonHeight <= adViewHeight
            }

            // A mute button appears only for video with custom controls when the context's setting
            // allows it.
            val showMute = hasVideoContent && hasCustomControls && context.getShowMuteButton()
            when {
                playableClipPortraitHasEnoughSpaceForButton || context.getClipsActionButtonFullWidth() -> {
                    viewRefs.muteBtn.visibility = if (showMute) View.VISIBLE else View.GONE
                    viewRefs.actionMuteBtn.visibility = View.GONE
                    viewRefs.alternateActionMuteBtn.visibility = View.GONE
                }

                else -> {
                    viewRefs.muteBtn.visibility = View.GONE

                    // Only the mute button next to a visible action view is updated; one beside a
                    // hidden action keeps its current visibility.
                    if (viewRefs.alternateAction.visibility == View.VISIBLE) {
                        viewRefs.alternateActionMuteBtn.visibility =
                            if (showMute) View.VISIBLE else View.GONE
                    }
                    if (viewRefs.action.visibility == View.VISIBLE) {
                        viewRefs.actionMuteBtn.visibility =
                            if (showMute) View.VISIBLE else View.GONE
                    }
                }

            }
            NativeAdController.applyIndent(
                viewRefs.store,
                ad.headline,
                viewRefs.tvAdLayer,
            )
        } else {
            adView.addOnLayoutChangeListener(
                ActionEvent(viewRefs, ctx, context, hideMuteButton, hasCustomControls, ad)
            )
        }

        // adLayer follows the same rule as customOverlay: it is hidden only for video without
        // custom controls.
        viewRefs.adLayer.visibility =
            if (hasCustomControls.not() && hasVideoContent) View.GONE else View.VISIBLE
        if (hasCustomControls) {
            viewRefs.adLayer.setOnClickListener(
                AdLayerClickListener(renderer, viewRefs, vc, context),
            )
        }

        // The function suspends here until the renderer yields a duration, so onAdCreated never
        // runs before it.
        val randomNumber = renderer.awaitVideoDuration(ad)
        val uniqueId = ad.responseInfo?.responseId

        // renderer.adActions is exposed read-only, so feed consumers can collect the ad actions
        // but not emit them.
        val flow: SharedFlow<StorytellerGamAdAction> = renderer.adActions.asSharedFlow()
        // The StorytellerAd carries the same root view as the returned binding, and its callbacks
        // share lastAction with the video lifecycle handler.
        onAdCreated(
            StorytellerAd.createNativeAd(
                adId = indent,
                adTitle = "\t\t\t\t  ${ad.headline}",
                callToAction = ad.callToAction,
                uniqueId = uniqueId,
                duration = randomNumber,
                actions = StorytellerStandardAd.NativeStandardAd(
                    adId = indent,
                    nativeAdView = viewRefs.root,
                    actions = flow,
                    callbacks = FeedItemCallbacks(lastAction, renderer, viewRefs, vc, indent, context),
                    isVideo = ad.mediaContent?.hasVideoContent() == true,
                    NativeAdReference(ad),
                    clipId = context.getClipId(),
                    hasMute = hasCustomControls
                )
            )
        )
        return nativeAdLayout
    }
