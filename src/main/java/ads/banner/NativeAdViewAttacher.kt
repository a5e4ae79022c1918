/*
 * Places an adaptive banner view into a FrameLayout on invoke. It takes the view stored for the
 * item in the slot registry, or, when the registry has none, creates one with createAdView, which
 * also starts its request. The steps match AdViewAttacher but take an adaptive banner config as
 * the item. Its miss log also names the item rather than the size.
 */
package ads.banner

import ad.listeners.AdCallbacks
import ads.config3.GoogleAdaptiveBannerConfig
import ads.compose.GoogleAdDisposer
import app.ads.google.AdSlotRegistry
import app.events.listen.EventListener
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

internal class NativeAdViewAttacher(
    private val adHolder: AdSlotRegistry,
    private val adItem: GoogleAdaptiveBannerConfig,
    private val adListener: GoogleAdListener,
    private val loadingState: GoogleAdDisposer,
    private val adSize: AdSize,
    private val callbacks: AdCallbacks,
    private val adEventHook: EventListener?,
) : (Context, FrameLayout) -> Unit {

    override fun invoke(innerContext: Context, frameLayout: FrameLayout) {
        val adSlot = adHolder.getHolderData(adItem)
        val cachedView = adSlot?.adView
        val adListener = adListener
        val adSize = adSize

        val adView = if (cachedView != null) {
            logd("GoogleAds") { "Showing Google ad: $adSize from cache holder — $cachedView" }
            cachedView
        } else {
            logw("GoogleAds") { "Google ad: $adItem is missing in cache holder - ad was not preloaded" }
            createAdView(
                adItem,
                adHolder,
                adSize,
                innerContext,
                adListener,
                callbacks.onEvent,
                callbacks.onClose,
                adEventHook,
            )
        }
        // Runs for both cached and newly created views, so isLoading becomes false even while a
        // fresh view's request is still pending.
        adListener.loadingState.value =
            adListener.loadingState.value.copy(isLoading = false)
        frameLayout.removeAllViews()
        try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            frameLayout.addView(adView)
        } catch (ex: IllegalStateException) {
            logw(ex, "GoogleAds") { "Cannot add the same ad once again - adUnitId could be duplicated" }
        }
        // Set last and regardless of the catch, so after any invoke the disposer refers to the
        // view this call chose.
        loadingState.adView = adView
    }
}
