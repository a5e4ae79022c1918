/*
 * Puts a banner ad view into a FrameLayout each time it is invoked with a context and that
 * container. It first looks for a view already stored in the slot registry for the item. On a miss
 * it builds one through createAdView, which also starts the ad request. It then clears the
 * listener's loading flag, moves the view into the container and hands it to the disposer.
 */
package ads.banner

import ad.listeners.AdCallbacks
import ads.config3.BannerAd
import ads.compose.GoogleAdDisposer
import app.ads.google.AdSlotRegistry
import app.events.listen.EventListener
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

internal class AdViewAttacher(
    private val adHolder: AdSlotRegistry,
    private val adItem: BannerAd,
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
            logw("GoogleAds") { "Google ad: $adSize is missing in cache holder - ad was not preloaded" }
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
        // The loading flag is cleared for a cached view and for a freshly created one alike. A new
        // view may still be mid-request, so the flag does not mean the ad has arrived.
        adListener.loadingState.value =
            adListener.loadingState.value.copy(isLoading = false)
        frameLayout.removeAllViews()
        try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            frameLayout.addView(adView)
        } catch (ex: IllegalStateException) {
            logw(ex, "GoogleAds") { "Cannot add the same ad once again - adUnitId could be duplicated" }
        }
        // This runs even when addView threw, so the disposer can hold a view that is not inside
        // frameLayout.
        loadingState.adView = adView
    }
}
