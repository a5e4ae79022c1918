/*
 * Adapts the shared banner loader for Vungle by loading the given banner view. Both callbacks are
 * passed unchanged to the base class.
 */
package app.vungle

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.vungle.ads.VungleBannerView
import adloader.BannerAdLoader
import adcallback.VungleAdCallback

internal class VungleBannerAdLoader(
    mediationAdLoadCallback: MediationAdLoadCallback<*, *>,
    vungleFactory: VungleAdCallback
) : BannerAdLoader(mediationAdLoadCallback, vungleFactory) {

    /**
     * The mediation configuration is never read here.
     */
    override fun loadBanner(bannerAdView: VungleBannerView, mediationBannerConfiguration: MediationBannerAdConfiguration) {
        // Loads the banner without any ad markup
        val adMarkup = null
        bannerAdView.load(adMarkup)
    }
}
