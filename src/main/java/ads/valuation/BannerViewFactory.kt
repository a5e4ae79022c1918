/*
 * Serves as the view-creation callback for an MPU ad. When invoked with a context and a frame, it
 * renders the config's markup as an MRAID ad into that frame. It wires URL and failure callbacks
 * through an event handler and passes the shared lifecycle observer holder.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import ads.config3.MpuConfig
import ads.holder.VeAdsHolderCache
import ads.lifecycle.LifecycleObserverHolder
import android.content.Context
import android.widget.FrameLayout
import app.webbridge.MraidAd
import app.webview5.MraidAds

internal class BannerViewFactory(
    private val adData: MpuConfig,
    private val adConfig: AdCallbacks,
    private val adHolder: VeAdsHolderCache,
    private val lifecycleObserver: LifecycleObserverHolder
) : (Context, FrameLayout) -> Unit {

    override fun invoke(context: Context, frameLayout: FrameLayout) {

        // The show call gets the application context rather than the context passed in.
        val appContext = context.applicationContext

        MraidAds.show(
            appContext,
            MraidAd(adData.markup),
            frameLayout,
            MraidEventHandler(
                adData = adData,
                adHolder = adHolder,
                onUrl = adConfig.onUrl,
                onFailed = adConfig.onFailed
            ),
            lifecycleObserver
        )
    }
}
