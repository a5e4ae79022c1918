/*
 * Requests a Nimbus ad for a config from a composable and displays it once an entry for that
 * config is held. NimbusAdItem keeps one controller per composition, reusing the controller stored
 * in the NimbusHolderStateUpdater singleton for the same config. With no stored entry, it builds a
 * request by ad format, starts it through NimbusAdManager and stores the ad view and controller.
 * Later compositions find the entry and pass the stored view to NimbusAdAndroidViewContainer,
 * which holds it at the format's size until the controller reports it shown.
 */
package app.adview

import ad.listeners.AdCallbacks
import ads.config3.AdFormat
import ads.config3.NimbusAdConfig
import ads.core.AdState
import ads.nimbus.NimbusAdController
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.fenvavex.request.Format
import com.adsbynimbus.request.NimbusRequest
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import ui.common.onVisibilityChanged
import nimbus.holder.NimbusHolderData
import nimbus.holder.NimbusHolderStateUpdater
import timber.log.Timber
import ads.tracking.AdLoadTracker
import ads.tracking.TrackedAdType
import java.util.Date

/**
 * Wraps the container content in a full-width transparent Surface. Arguments are forwarded by
 * position in a different order from this signature, so the order of isInteractive and isVisible
 * must match the callee's.
 */
@Composable
internal fun NimbusAdAndroidViewContainer(
    adConfig: NimbusAdConfig,
    adContent: @Composable () -> Unit,
    layout: FrameLayout?,
    adContentCallback: (Context, FrameLayout) -> Unit,
    isVisible: Boolean,
    isInteractive: Boolean,
    onAdShown: () -> Unit,
    onAdOpportunityView: () -> Unit,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
    hiddenContent: @Composable BoxScope.(Boolean) -> Unit
) {

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.Transparent
    ) {
        NimbusAdContainerContent(
            isInteractive,
            isVisible,
            adConfig,
            onAdShown,
            screenInteractionStore,
            obstructionStore,
            layout,
            onAdOpportunityView,
            adContentCallback,
            hiddenContent,
            adContent
        )
    }


}


@Composable
internal fun NimbusAdItem(
    adConfig: NimbusAdConfig,
    listener: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    // Remembered so every recomposition of this item uses the same manager.
    val adManager = remember { NimbusAdManager() }

    // Reuses the controller of an ad already held for this config
    val controller = remember {
        NimbusHolderStateUpdater.instance.get(adConfig)?.listener ?: run {
            // Built only when no entry exists: the controller gets a full-width, wrap-height
            // FrameLayout, and null failure or load messages reach the listener as empty strings.
            val layout = FrameLayout(context)
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            NimbusAdController(
                adConfig,
                listener.onClick,
                listener.onAdImpression,
                { listener.onFailed(it.orEmpty()) },
                { listener.onLoaded(it.orEmpty()) },
                layout
            )
        }
    }

    val uiState = controller.uiState.value

    val nimbusAdsHolder = NimbusHolderStateUpdater.instance.get(adConfig)
    // Keyed on the entry's creation timestamp, so storing a new entry resets visibility to false.
    var isVisible = remember(nimbusAdsHolder?.creationTimestamp) { mutableStateOf(false) }
    // While the box is reported visible, each recomposition dispatches a global layout on the
    // controller's container, so listeners on that observer run again.
    if (isVisible.value) {
        controller
            .adContainer
            ?.viewTreeObserver
            ?.dispatchOnGlobalLayout()
    }

    val globalModifier = modifier.fillMaxWidth()

    Box(
        modifier = globalModifier.onVisibilityChanged { visible -> isVisible.value = visible },
        contentAlignment = Alignment.Center
    ) {
        // Taken from the stored entry's isVisible flag, and false when there is no entry.
        val isTimerExpired = NimbusHolderStateUpdater.instance.get(adConfig)?.isVisible ?: false
        val adType = adConfig.adType
        // With no entry isTimerExpired is always false. This branch therefore runs exactly when
        // nothing is stored, and the else branch runs only when an entry exists.
        if (!isTimerExpired && NimbusHolderStateUpdater.instance.get(adConfig) == null) {
            listener.onClose()
            Timber.tag("NimbusAds")
            Timber.d("Nimbus requesting ad: $adConfig")

            // Each supported format registers the config id with AdLoadTracker under its own
            // tracked type before its request is built.
            val request = when (adType) {
                AdFormat.MPU -> {
                    AdLoadTracker.register(adConfig.id, TrackedAdType.NIMBUS_MPU)
                    NimbusRequest.forBannerAd(adConfig.adPlacement, Format.MREC)
                }
                AdFormat.BANNER -> {
                    AdLoadTracker.register(adConfig.id, TrackedAdType.NIMBUS_BANNER)
                    NimbusRequest.forBannerAd(adConfig.adPlacement, Format.BANNER_320_50)
                }
                AdFormat.DYNAMIC -> {
                    AdLoadTracker.register(adConfig.id, TrackedAdType.NIMBUS_DYNAMIC)
                    NimbusRequest.forInterstitialAd(adConfig.adPlacement).apply {
                        // Dynamic ads are requested with a single 320x320 banner format
                        request.imp.getOrNull(0)?.banner?.format = arrayOf(Format(320, 320))
                    }
                }
                // These formats produce no request, so nothing is stored and this branch runs
                // again on every recomposition.
                AdFormat.NATIVE, AdFormat.UNSPECIFIED -> {
                    Timber.tag("NimbusAds")
                    Timber.d("Unsupported ad request for type: $adType")
                    null
                }
            }

            if (request != null) {
                val adView = LinearLayout(context)
                adView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Without a refresh interval the ad is shown once; otherwise toInt() feeds the
                // overload that takes an interval.
                val refreshInterval = adConfig.refreshInterval
                if (refreshInterval == null) {
                    adManager.showAd(request, adView, controller)
                } else {
                    adManager.showAd(request, refreshInterval.toInt(), adView, controller)
                }
                // putIfAbsent keeps any entry already present. The new entry starts as
                // AdState.CREATED with the current epoch milliseconds, which re-keys the
                // visibility state above, and its controller is the one later items with this
                // config reuse.
                NimbusHolderStateUpdater.instance.putIfAbsent(
                    adConfig,
                    NimbusHolderData(
                        adConfig.id,
                        adConfig,
                        AdState.CREATED,
                        Date().time,
                        "",
                        adView,
                        controller,
                        false
                    )
                )
            }
        } else {
            // Reserved size per format: MPU uses the MREC size, BANNER uses 320x50, and DYNAMIC
            // uses the 320x320 it was requested with; the other formats render nothing.
            val height = when (adType) {
                AdFormat.MPU -> DpSize(Format.MREC.w.dp, Format.MREC.h.dp)
                AdFormat.BANNER -> DpSize(Format.BANNER_320_50.w.dp, Format.BANNER_320_50.h.dp)
                AdFormat.DYNAMIC -> DpSize(320.dp, 320.dp)
                AdFormat.NATIVE, AdFormat.UNSPECIFIED -> null
            }

            if (height != null) {
                // The remembered lambda reads the holder when called, so the factory gets the view
                // stored at that moment.
                val getAdView = remember { { NimbusHolderStateUpdater.instance.get(adConfig)?.adView } }
                val adContainer = controller.adContainer
                // isLoading drives the overlay flag, so the content covers the ad while it loads;
                // isShown marks it interactive.
                val isAdVisible = uiState.isLoading
                val isAdInteractive = uiState.isShown
                var containerModifier: Modifier = Modifier
                // Until the ad is shown it is held at the format size, e.g. 320x50 dp for BANNER.
                // Afterwards only the width is filled and the height follows the ad view.
                if (!isAdInteractive) {
                    containerModifier = containerModifier.size(height.width, height.height)
                }

                // listener.onDismiss is passed as the shown callback, listener.onReward as the
                // opportunity-view callback, and the hidden-content slot is empty.
                NimbusAdAndroidViewContainer(
                    adConfig,
                    content,
                    adContainer,
                    { _, container ->
                        // Attaches the rendered ad view once to the container
                        val adView = getAdView()
                        // The parent check is needed because addView throws for a view that
                        // already has a parent. Release in NimbusAdContainerContent empties the
                        // container, so the view can be attached again.
                        if (adView != null && adView.parent == null) {
                            container.addView(adView)
                        }
                    },
                    isAdVisible,
                    isAdInteractive,
                    listener.onDismiss,
                    listener.onReward,
                    screenInteractionStore,
                    obstructionStore,
                    containerModifier,
                    { }
                )
            }
        }
    }

}
