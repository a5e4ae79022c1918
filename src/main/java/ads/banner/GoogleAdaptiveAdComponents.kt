/*
 * Renders a Google adaptive banner slot in Compose and builds the banner view that fills it.
 * GoogleAdaptiveItem gets the slot's GoogleAdListener from the registry and uses its loading state
 * to drive the container. It also gives the container a remembered attacher built from the config,
 * listener, size and callbacks. createAdView sets up a view with size, unit id, listener and paid
 * forwarding, then records the load attempt. It then either hands loading to the event listener
 * for GAM_APS configs or loads the ad through the holder itself.
 */
package ads.banner

import ad.listeners.AdCallbacks
import ads.compose.rememberGoogleAdDisposer
import ads.config3.AdSdkProvider
import ads.config3.GoogleAdaptiveBannerConfig
import ads.view.AdAndroidViewContainer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.google.AdSlotRegistry
import app.googleads.GoogleAdSizes
import app.googleads.buildAdRequest
import app.googleads.createAdView
import app.googleads.loadAdIntoHolder
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import app.events.listen.EventListener
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import timber.log.Timber
import com.lanvora.content.R
import tracking.AdEventTracker
import ads4.AdLoadType

@Composable
internal fun GoogleAdaptiveItem(
    config: GoogleAdaptiveBannerConfig,
    adHolder: AdSlotRegistry,
    callbacks: AdCallbacks,
    adSizes: GoogleAdSizes,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    adSizeName: String?,
    modifier: Modifier?,
    extraSetup: @Composable () -> Unit,
    eventListener: EventListener?,
) {
    val currentContext = LocalContext.current
    val disposer = rememberGoogleAdDisposer()
    val adListener: GoogleAdListener = adHolder.getOrCreateSlot(config, callbacks)
    val adLoadingState = adListener.loadingState
    // Reading the state value here subscribes this composable, so it recomposes when the listener
    // changes loading or shown.
    val loadingState = adLoadingState.value
    val adSize: AdSize = adSizes.getAdSize(config, adSizeName)
    // This is created once per composition position and passed as mostVisibleActivity.
    val adContainerView: FrameLayout = remember {
        FrameLayout(currentContext).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    Timber.tag("GoogleAds").d(
        "GoogleItem: $config  adListener: $adListener, adLoadingState: $adLoadingState"
    )

    AdAndroidViewContainer(
        adPlacement = config.adPlacement,
        itemId = config.id,
        modifier = modifier!!.fillMaxWidth().wrapContentHeight().clip(AppTheme.shapes.medium),
        renderContent = extraSetup,
        adContentCallback = remember(
            adHolder,
            config,
            adListener,
            disposer,
            adSize,
            callbacks,
            eventListener
        ) {
        NativeAdViewAttacher(
            adHolder, config, adListener, disposer,
            adSize, callbacks, eventListener
        )
        },
        isLoading = loadingState.isLoading,
        inlineEnabled = loadingState.isHidden,
        onAdShown = callbacks.onDismiss,
        onAdOpportunityView = callbacks.onReward,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        mostVisibleActivity = adContainerView,
    )
}

/**
 * Builds a banner view and starts its load, returning the view whether loading happens here or is
 * handed to the event listener.
 */
internal fun createAdView(
    config: GoogleAdaptiveBannerConfig,
    adHolder: AdSlotRegistry,
    adSize: AdSize,
    context: Context,
    adListener: GoogleAdListener,
    onPaid: (Map<String, String>) -> Unit,
    onAdStartedLoading : () -> Unit,
    eventListener: EventListener?,
): BaseAdView {
    // This call has different parameters, so it resolves to the imported app.googleads factory and
    // not to this function.
    val adView = createAdView(context = context, adProvider = config.adType).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.organic_ad_bg_color))
        setAdSize(adSize)
        adUnitId = config.adUnitId
        this.adListener = adListener
        setOnPaidEventListener(
            AdPaidEventForwarder(
               onPaid,
               adItem = config
            )
        )
    }
    Timber.tag("GoogleAds").d("Loading Google ad: ${config.adUnitId}")
    AdEventTracker.track(config.adId, AdLoadType.GOOGLE_AD_ADAPTIVE)
    // onAdStartedLoading runs after tracking and before any load request is issued.
    onAdStartedLoading()
    when {
        // A GAM_APS config with no event listener falls through to the direct load below.
        config.adType == AdSdkProvider.GAM_APS && eventListener != null -> {
            eventListener.onEvent(
                config,
                AdViewLoader(
                    config,
                    adView,
                    adHolder
                )
            )
        }

        else -> {
            loadAdIntoHolder(
                adView,
                buildAdRequest(
                    config,
                    null),
                adHolder = adHolder,
                adDetails = config
            )
        }
    }
    return adView
}
