package ads.valuation

import ad.listeners.AdCallbacks
import ads.config3.ValuationEngineBannerConfig
import ads.holder.VeAdsHolderCache
import ads.lifecycle.LifecycleObserverHolder
import android.content.Context
import android.widget.FrameLayout
import app.webbridge.MraidAd
import app.webview5.MraidAds

/**
 * The banner's onViewCreated callback, as BannerViewFactory is the MPU's: renders the banner's markup
 * into the container's frame.
 */
internal class AdViewBinder(
    private val adData: ValuationEngineBannerConfig,
    private val callbacks: AdCallbacks,
    private val adHolder: VeAdsHolderCache,
    private val lifecycleObserver: LifecycleObserverHolder,
) : (Context, FrameLayout) -> Unit {

    override fun invoke(context: Context, frameLayout: FrameLayout) {
        MraidAds.show(
            context.applicationContext,
            MraidAd(adData.markup),
            frameLayout,
            MraidEventHandler(adData, adHolder, callbacks.onUrl, callbacks.onFailed),
            lifecycleObserver,
        )
    }
}
