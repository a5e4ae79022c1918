/*
 * Receives the outcome of one interstitial load started by the provider. On success it adds the ad
 * to the registry's pending list with the current clock time and reports load finish. On failure
 * it logs, reports the failure and cleans the registry for the config's ad unit id.
 */
package interstitial

import app.ads7.GoogleInterstitialAdConfig
import app.interstitial.GoogleInterstitialCachedAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber
import ad.listeners.EventReporter.ReportDefaults as EventReporter

class InterstitialLoadCallback(
    private val provider: GoogleInterstitialProviderImpl,
    private val adConfig: GoogleInterstitialAdConfig
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        Timber.tag("GoogleInterstitialAds")
            .e("Failed to load interstitial ad - error: $error")
        provider.analytics.trackAdLoadFailed(adConfig, error.message)
        // Removal only touches the pending-ads list, so the registration made in loadInterstitial
        // is dropped by its ad unit id as well.
        provider.removeCachedAd(adConfig)
        provider.googleInterstitialCacheList.removeById(adConfig.adUnitId)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        Timber.tag("GoogleInterstitialAds").i("Interstitial ad loaded: $ad")
        val adNetwork = ad.responseInfo?.mediationAdapterClassName
        // cachedAtMillis comes from the provider's clock at load time and is stored with the entry
        // that hasLoadedAd and showInterstitial later check with isExpired.
        provider.googleInterstitialCacheList.pending.add(
            GoogleInterstitialCachedAd(
                adConfig,
                ad,
                adNetwork,
                cachedAtMillis = provider.clock.nowMillis
            )
        )
        // removeById runs only after the ad is in pending, so the ad stays findable by its ad unit
        // id.
        provider.googleInterstitialCacheList.removeById(adConfig.adUnitId)
        val eventParams = provider.analytics.buildEventParams(
            interstitialAdConfig = adConfig,
            adNetwork = adNetwork
        )
        // Load finish carries the mediation adapter name as adNetwork, which is null when the
        // response info is absent.
        EventReporter.reportLoadFinish(
            provider.analytics.tracker, null, LinkedHashMap(eventParams),
            adConfig.creativeId, 1
        )
    }
}
