/*
 * Shows a Google banner in Compose, and builds and starts loading banner views. GoogleAdItem gets
 * or creates the registry slot for the item and starts a load while the slot is still a
 * placeholder. It then passes an AdViewAttacher to AdAndroidViewContainer as the content callback,
 * together with the shared FrameLayout. createAdView sets up a provider-specific view with size,
 * unit id, listener and paid-event forwarder. It records the two standard sizes with the load
 * tracker and sends the request through the event hook or straight into the registry.
 */
package ads.banner

import ad.listeners.AdCallbacks
import ads.config3.AdSdkProvider
import ads.config3.BannerAd
import ads.core.AdState
import ads.tracking.AdLoadTracker
import ads.tracking.TrackedAdType
import ads.view.AdAndroidViewContainer
import app.ads.google.AdSlotRegistry
import app.events.listen.EventListener
import app.googleads.buildAdRequest
import app.googleads.createAdView
import app.googleads.loadAdIntoHolder
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import ads.compose.rememberGoogleAdDisposer
import com.lanvora.content.R
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView

/**
 * Draws one banner slot. Unless the loading state is hidden, the box is fixed to the item's width
 * and height in dp and clipped to the theme's medium shape. When hidden, only the caller's
 * modifier applies and inline mode is enabled.
 */
@Composable
fun GoogleAdItem(
    adItem: BannerAd,
    adHolder: AdSlotRegistry,
    callbacks: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
    factory: @Composable () -> Unit,
    eventHook: EventListener?,
) {
    val context = LocalContext.current
    val adHolderDisposer = rememberGoogleAdDisposer()
    val overridableAdListener = adHolder.getOrCreateSlot(adItem, callbacks)

    val adLoadingState = overridableAdListener.loadingState.value
    // Built from the item's own width and height; the same size object is used for the
    // composable's box and for the view.
    val adSize = AdSize(adItem.width, adItem.height)
    // As GoogleNativeItem does: a slot that is still a placeholder (no request came, or it came before the
    // slot stood) starts its load here; the load marks it CREATED, so recompositions don't load again.
    if (adHolder[adItem]?.state == AdState.PLACEHOLDER) {
        // The view built here is not kept in a local. AdViewAttacher later reads the registry for
        // it and creates another only if nothing is stored for the item.
        overridableAdListener.markLoading()
        createAdView(adItem, adHolder, adSize, context, overridableAdListener, callbacks.onEvent, callbacks.onClose, eventHook)
    }
    // remember keeps a single container across recompositions of this call; it is sized to fill
    // its parent.
    val container = remember { FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) } }

    logd("GoogleAds") { "GoogleItem: $adItem  adListener: $overridableAdListener, adLoadingState: ${overridableAdListener.loadingState}" }
    AdAndroidViewContainer(
        itemId = adItem.id,
        adPlacement = adItem.networkName,
        modifier = modifier.then(
            if (adLoadingState.isHidden) Modifier
            else Modifier.width(adSize.width.dp).height(adSize.height.dp).clip(AppTheme.shapes.medium)
        ),
        renderContent = factory,
        mostVisibleActivity = container,
        adContentCallback = remember(adHolder, adItem, adSize, callbacks, overridableAdListener, eventHook, adHolderDisposer) {
            // A new attacher is made only when one of the remember keys changes; otherwise the
            // same instance is passed again.
            AdViewAttacher(
                adHolder,
                adItem,
                overridableAdListener,
                adHolderDisposer,
                adSize,
                callbacks,
                eventHook,
            )
        },
        isLoading = adLoadingState.isLoading,
        inlineEnabled = adLoadingState.isHidden,
        onAdShown = callbacks.onDismiss,
        onAdOpportunityView = callbacks.onReward,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
    )
}

/**
 * Configures a new view and starts its request before returning, so the returned view is already
 * loading. onAdStartedLoading runs once per call, just before the request is sent or handed off.
 */
fun createAdView(
    adItem: BannerAd,
    adHolder: AdSlotRegistry,
    adSize: AdSize,
    context: Context,
    adListener: GoogleAdListener,
    onPaid: (Map<String, String>) -> Unit,
    onAdStartedLoading: () -> Unit,
    eventHook: EventListener?,
): BaseAdView = createAdView(context, adItem.sdkProvider).apply {
    setBackgroundColor(ContextCompat.getColor(context, R.color.levelSurface0))
    this.setAdSize(adSize)
    this.adUnitId = adItem.adUnitId
    this.adListener = adListener
    onPaidEventListener = AdPaidEventForwarder(onPaid, adItem)
    logd("GoogleAds") { "Loading Google ad: ${adItem.adUnitId}" }
    // Only MEDIUM_RECTANGLE and BANNER sizes are registered with the tracker; any other size loads
    // without a tracker entry.
    if (adSize == AdSize.MEDIUM_RECTANGLE) {
        AdLoadTracker.register(adItem.id, TrackedAdType.GOOGLE_AD_MPU)
    } else if (adSize == AdSize.BANNER) {
        AdLoadTracker.register(adItem.id, TrackedAdType.GOOGLE_AD_BANNER)
    }
    onAdStartedLoading()
    // For GAM_APS with an event hook, the hook receives the item and an AdViewLoader for this
    // view, and the request is left to it. With no hook, or for any other provider, a request is
    // built with a null second argument and loaded straight into the registry.
    when (adItem.sdkProvider) {
        AdSdkProvider.GAM_APS -> {
            if (eventHook != null) {
                val defaultAdListener = AdViewLoader(adItem, this, adHolder)
                eventHook.onEvent(adItem, defaultAdListener)
            } else {
                loadAdIntoHolder(this, buildAdRequest(adItem, null), adHolder, adItem)
            }
        }

        else -> loadAdIntoHolder(this, buildAdRequest(adItem, null), adHolder, adItem)
    }
}
