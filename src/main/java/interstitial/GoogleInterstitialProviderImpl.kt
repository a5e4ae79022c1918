/*
 * Loads, caches and shows Google interstitial ads, reporting each stage to analytics.
 * loadInterstitial registers the config in the shared RequestRegistry and starts a load whose
 * InterstitialLoadCallback adds loaded ads to the registry's pending list. hasLoadedAd and
 * showInterstitial first drop expired pending entries, then look ads up by ad unit id.
 * showInterstitial attaches full-screen and paid-event listeners, shows the ad on the injected
 * scope and removes the entry from the cache. This class, the load callback and clear all mutate
 * the same registry, so its contents depend on the order in which these run.
 */
package interstitial

import app.ads7.AdInfo
import app.ads7.GoogleInterstitialAdConfig
import ads.config3.AdSdkProvider
import app.ads.analytics.InterstitialAdAnalytics
import android.app.Activity
import android.content.Context
import app.interstitial.RequestRegistry
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope as AppScope
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch
import ad.listeners.EventReporter.ReportDefaults as EventReporter
import optionals.orNull
import providers.AdRequestHandler
import providers.InterstitialProvider
import app.device.ClockProvider as Clock
import timber.log.Timber

/**
 * A provider for loading and showing Google interstitial ads.
 *
 * @param context The context used to load ads.
 * @param clock The clock used to determine the time of loading ads.
 * @param amazonInterstitialProvider The provider for obtaining request targeting information from Amazon.
 */
class GoogleInterstitialProviderImpl @Inject constructor(
    val googleInterstitialCacheList: RequestRegistry,
    val analytics: InterstitialAdAnalytics,
    private val scope: AppScope,
    private val mainScope: AppScope,
    private val context: Context,
    val clock: Clock,
    private val amazonInterstitialProvider: Optional<AdRequestHandler>
) : InterstitialProvider {

    /**
     * The cast means any non-Google AdInfo throws ClassCastException. The request is reported, and
     * the config is registered in listeners, before any load starts.
     */
    override fun loadInterstitial(interstitialAdConfig: AdInfo) {
        interstitialAdConfig as GoogleInterstitialAdConfig
        val eventParams = analytics.buildEventParams(interstitialAdConfig)
        EventReporter.reportRequest(
            analytics.tracker, null, LinkedHashMap(eventParams), interstitialAdConfig.creativeId, 1
        )
        googleInterstitialCacheList.listeners.add(interstitialAdConfig)

        when (interstitialAdConfig.googleAdProvider) {
            // GAM_APS needs Amazon targeting, which the suspending buildAdRequest fetches on
            // mainScope; only after it returns is the load launched on scope.
            AdSdkProvider.GAM_APS -> {
                mainScope.launch {
                    val adRequest = buildAdRequest(interstitialAdConfig)
                    scope.launch {
                        InterstitialAd.load(
                            context,
                            interstitialAdConfig.adUnitId,
                            adRequest,
                            InterstitialLoadCallback(this@GoogleInterstitialProviderImpl, interstitialAdConfig)
                        )
                    }
                }
            }

            else -> {
                // The other providers need no extra targeting: ADMOB_SDK gets a plain AdRequest
                // and GAM_SDK an AdManagerAdRequest. Both are built synchronously before the load
                // is launched.
                val request = when (interstitialAdConfig.googleAdProvider){
                    AdSdkProvider.GAM_APS -> AdManagerAdRequest.Builder().build()
                    AdSdkProvider.ADMOB_SDK -> AdRequest.Builder().build()
                    AdSdkProvider.GAM_SDK -> AdManagerAdRequest.Builder().build()
                }
                scope.launch {
                    InterstitialAd.load(
                        context,
                        interstitialAdConfig.adUnitId,
                        request,
                        InterstitialLoadCallback(this@GoogleInterstitialProviderImpl, interstitialAdConfig)
                    )
                }
            }
        }
    }

    /**
     * Builds an AdRequest for the given interstitial ad configuration.
     *
     * @param interstitialAdConfig The interstitial ad configuration.
     * @return The AdRequest to load the interstitial ad.
     */
    private suspend fun buildAdRequest(interstitialAdConfig: GoogleInterstitialAdConfig): AdManagerAdRequest {
        // With no Amazon handler injected, targeting stays null and the request carries no custom
        // targeting; otherwise each key/value pair becomes one custom targeting entry.
        val amazonProviderorNull = amazonInterstitialProvider.orNull()
        val requestTargetingDeferred = amazonProviderorNull?.getRequestTargeting(interstitialAdConfig)
        val targeting = requestTargetingDeferred
        val adRequestBuilder = AdManagerAdRequest.Builder()
        targeting?.forEach { (key, value) ->
            adRequestBuilder.addCustomTargeting(key, value)
        }
        val adRequest = adRequestBuilder.build()
        return adRequest
    }

    override fun hasLoadedAd(interstitialAdConfig: AdInfo): Boolean {
        val adId = interstitialAdConfig.adUnitId
        // Expired entries are removed from pending before the check, so this query also changes
        // the cache; a matching ad unit id is enough, whatever the rest of the config.
        googleInterstitialCacheList.pending.removeIf(googleInterstitialCacheList::isExpired)
        return googleInterstitialCacheList.pending.any { ad -> ad.interstitialAdConfig.adUnitId == adId }
    }

    override fun showInterstitial(interstitialAdConfig: AdInfo, activity: Activity) {
        val adId = interstitialAdConfig.adUnitId
        // Uses the same pruning as hasLoadedAd, then takes the first remaining entry with the
        // requested ad unit id; when none matches, only a warning is logged.
        googleInterstitialCacheList.pending.removeIf(googleInterstitialCacheList::isExpired)
        val cachedAd =
            googleInterstitialCacheList.pending.firstOrNull { cachedAd -> cachedAd.interstitialAdConfig.adUnitId == adId }

        if (cachedAd != null) {
            val adNetwork = cachedAd.adNetwork
            val interstitialAd = cachedAd.interstitialAd
            val adConfig = cachedAd.interstitialAdConfig

            // Callbacks and the paid listener are set before show in the same coroutine, so they
            // are in place when the ad's events fire. The cache entry is removed right after
            // launching, without waiting for the show to succeed, so a failed show does not leave
            // the ad reusable.
            scope.launch {
                interstitialAd.fullScreenContentCallback = object :
                    FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        val eventParams = analytics.buildEventParams(
                            interstitialAdConfig = adConfig,
                            adNetwork = adNetwork
                        )
                        EventReporter.reportView(
                            analytics.tracker, null, LinkedHashMap(eventParams),
                            adConfig.creativeId, 1
                        )
                    }

                    // A click is reported as c_ad_click (reportEvent) with the same params as the
                    // other events.
                    override fun onAdClicked() {
                        val eventParams = analytics.buildEventParams(
                            interstitialAdConfig = adConfig,
                            adNetwork = adNetwork
                        )
                        EventReporter.reportEvent(
                            analytics.tracker, null, LinkedHashMap(eventParams),
                            adConfig.creativeId, 1
                        )
                        super.onAdClicked()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                        val eventParams = analytics.buildEventParams(
                            interstitialAdConfig = adConfig,
                            adNetwork = adNetwork
                        )
                        EventReporter.reportImpression(
                            analytics.tracker, null, LinkedHashMap(eventParams),
                            adConfig.creativeId, 1
                        )
                    }

                    // Closing is tracked with the adNetwork captured when the ad loaded.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        analytics.trackAdClosed(adConfig, adNetwork)
                    }

                    // A show failure is logged and reported through trackAdLoadFailed with the SDK
                    // error message; by then the entry has already left the cache.
                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        super.onAdFailedToShowFullScreenContent(error)
                        Timber.tag("GoogleInterstitialAds")
                            .e("Failed to show AdMob interstitial ad: $error")
                        analytics.trackAdLoadFailed(adConfig, error.message)
                    }

                }
                // Each show gets a new paid listener holding this provider, so the listener can
                // reach analytics and the tracker.
                interstitialAd.setOnPaidEventListener(
                    AdPaidEventListener(
                        interstitialAd,
                        this@GoogleInterstitialProviderImpl,
                        adConfig,
                        adNetwork
                    )
                )
                interstitialAd.show(activity)
            }
            removeCachedAd(adConfig)
        } else {
            Timber.tag("GoogleInterstitialAds").w("Not showing interstitial ad - ad is not loaded")
        }

    }

    /**
     * Empties both registry collections, dropping loaded but unshown ads and load registrations
     * alike.
     */
    override fun clear() {
        googleInterstitialCacheList.pending.clear()
        googleInterstitialCacheList.listeners.clear()
    }

    /**
     * Matches by whole-config equality rather than ad unit id, removes the first match from
     * pending and calls removeById with its ad unit id. Does nothing when no entry matches;
     * non-Google configs throw on the cast.
     */
    fun removeCachedAd(interstitialAdConfig: AdInfo) {
        interstitialAdConfig as GoogleInterstitialAdConfig
        val cachedAdToRemove =
            googleInterstitialCacheList.pending.firstOrNull { it.interstitialAdConfig == interstitialAdConfig }
        cachedAdToRemove?.let {
            googleInterstitialCacheList.pending.remove(it)
            googleInterstitialCacheList.removeById(it.interstitialAdConfig.adUnitId)
        }
    }
}
