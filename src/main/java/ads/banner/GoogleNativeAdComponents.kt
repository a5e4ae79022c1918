/*
 * Shows one Google native ad slot and starts its load on demand. GoogleNativeItem runs on each
 * composition: it gets the slot's listener from the holder, calls loadNativeAd, reads the
 * listener's loading state, and passes a remembered updater and fallback view to
 * AdAndroidViewContainer. loadNativeAd does work only while the holder for the slot is in
 * PLACEHOLDER state. It sets the state to CREATED first, then registers tracking and builds an
 * AdLoader for native and, optionally, Ad Manager display formats. It stores that loader in the
 * holder and finally requests the ad.
 */
package ads.banner

import ad.listeners.AdCallbacks
import app.feed.view.ScreenCorner as AdChoicesPlacement
import ads.config3.GoogleNativeConfig
import ads.core.AdState
import ads.tracking.AdLoadTracker as AdRequestTracker
import ads.tracking.TrackedAdType as AdRequestType
import ads.view.AdAndroidViewContainer
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import app.ads.google.AdHolderRegistry as NativeAdsHolder
import app.googleads.GoogleAdSizes
import app.googleads.buildAdRequest
import app.theme3.LocalAppColors
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions

@Composable
internal fun GoogleNativeItem(
    viewIds: GoogleNativeConfig,
    adCallbacks: AdCallbacks,
    nativeAdsHolder: NativeAdsHolder,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    adSizeStore: GoogleAdSizes,
    adSize: String?,
    caroselContent: @Composable () -> Unit,
    modifier: Modifier?
) {
    val context = LocalContext.current

    // The same listener goes to the AdLoader as its ad listener and supplies the loading state
    // read below, so both sides share it.
    val listener = nativeAdsHolder.getOrCreateListener(viewIds, adCallbacks)

    // This call runs on every recomposition; the PLACEHOLDER check inside makes repeat calls do
    // nothing once the slot has left that state.
    loadNativeAd(
        context, viewIds, listener, nativeAdsHolder,
        adSizeStore.getAdSize(viewIds, adSize),
        adCallbacks.onEvent, adCallbacks.onClose
    )

    // isLoading and isHidden of this snapshot drive the container's loading and inline flags.
    val loadingStateRef = listener.loadingState.value

    // remember without keys keeps this single MATCH_PARENT FrameLayout for as long as the item
    // stays in composition.
    val fallbackShimmer = remember {
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    val colors = LocalAppColors.current
    // The theme colour becomes an ARGB int so it can act as a remember key and be handed to the
    // view-based updater; a theme change builds a new updater.
    val bgColor = colors.background.toArgb()

    val updater = remember(nativeAdsHolder, viewIds, context, bgColor) {
        NativeAdViewUpdater(nativeAdsHolder, viewIds, context, bgColor)
    }

    // A null modifier falls back to the empty Modifier.
    AdAndroidViewContainer(
        itemId = viewIds.adId,
        adPlacement = viewIds.adPlacement,
        renderContent = caroselContent,
        adContentCallback = updater,
        isLoading = loadingStateRef.isLoading,
        inlineEnabled = loadingStateRef.isHidden,
        onAdShown = adCallbacks.onDismiss,
        onAdOpportunityView = adCallbacks.onReward,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        modifier = modifier ?: Modifier,
        mostVisibleActivity = fallbackShimmer
    )
}

internal fun loadNativeAd(
    context: Context,
    viewIds: GoogleNativeConfig,
    listener: GoogleAdListener,
    nativeAdsHolder: NativeAdsHolder,
    adSize: AdSize,
    onPaid: (Map<String, String>) -> Unit,
    onAdStartedLoading: () -> Unit
) {
    val existingHolder = nativeAdsHolder.getHolder(viewIds)
    // A missing holder (null) or any state other than PLACEHOLDER skips the whole load.
    if (existingHolder?.state == AdState.PLACEHOLDER) {
        // The state changes before anything else, so a later call during the build or load sees
        // CREATED and does not start a second loader.
        nativeAdsHolder.updateState(viewIds, AdState.CREATED)
        // View types 0 and 3 are tracked as native banners, view type 2 as native video
        when (viewIds.viewType.ordinal) {
            0, 3 -> AdRequestTracker.register(viewIds.adId, AdRequestType.GOOGLE_AD_NATIVE_BANNER)

            2 -> AdRequestTracker.register(viewIds.adId, AdRequestType.GOOGLE_AD_NATIVE_VIDEO)
            else -> {}
        }
        val adId = viewIds.adUnitId
        val builder = AdLoader.Builder(context, adId)
            .forNativeAd { ad ->
                nativeAdsHolder.setNativeAd(viewIds, ad, listener, onPaid)
            }

        // Conditional Ad Manager Ad View loading
        val finalBuilder = if (viewIds.requestDisplayAds) {
            // Display ads are requested in three sizes: the configured adSize, MEDIUM_RECTANGLE
            // and BANNER.
            builder.forAdManagerAdView({ manageAdView ->
                nativeAdsHolder.setDisplayAd(viewIds, manageAdView, onPaid)
            }, adSize, AdSize.MEDIUM_RECTANGLE, AdSize.BANNER)

        } else {
            // withAdListener is applied to the result of either branch, so the listener is
            // attached whether or not display ads are requested.
            builder
        }.withAdListener(listener)

        // Now, apply the NativeAdOptions once.
        val adLoader = finalBuilder.withNativeAdOptions(
            NativeAdOptions.Builder().setAdChoicesPlacement(
                when (viewIds.adChoicePlacement) {
                    // The when has no else branch, so as an expression it covers every
                    // AdChoicesPlacement value with these two corners.
                    AdChoicesPlacement.TOP_RIGHT -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                    AdChoicesPlacement.TOP_LEFT -> NativeAdOptions.ADCHOICES_TOP_LEFT
                }
            ).build()
        ).build()

        // Notify that the ad started loading
        onAdStartedLoading()

        // Look up the holder again, its state was updated above
        val latestHolder = nativeAdsHolder.getHolder(viewIds)
        latestHolder?.let {
            // copy keeps every other holder field and only swaps in the new adLoader.
            NativeAdsHolder.updateHolder(viewIds, it.copy(adLoader = adLoader))
        }
        // The ad is requested only after the loader is stored in the holder.
        adLoader.loadAd(buildAdRequest(viewIds, null))

    }

}
