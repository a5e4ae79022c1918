/*
 * Decides when an interstitial ad is loaded or shown, building a Google or Nimbus ad config from
 * the cached remote configuration on every call. Each public method launches a coroutine on the
 * injected scope and returns at once, so the work runs later and in no guaranteed order between
 * calls. Loading and showing both rebuild the config first, then check the controller's counters
 * and eligibility before asking the router to load or show. The router keeps loaded ads until
 * destroy clears it.
 */
package ads.interstitial2

import app.ads8.AdItemType
import app.ads8.FeedClickSource as AdTrigger
import ads.domain.InterstitialConfiguration
import adplacement.AdPlacement
import app.adslot.InterstitialAdProvider
import adscreen.AdScreen
import app.ads.analytics.ValueHolder
import android.app.Activity
import app.ads7.AdConfig
import app.ads7.AdInfo
import app.ads7.GoogleInterstitialAdConfig
import app.ads7.InterstitialAdRouter
import app.ads7.NimbusInterstitialAdConfig
import kotlinx.coroutines.CoroutineScope as AppScope
import data.remote.ArticleStore
import kotlinx.coroutines.launch
import ads.config3.AdSdkProvider
import kotlin.time.Duration.Companion.hours

class InterstitialProviderImpl(
    private val controller: InterstitialAdsManager,
    private val adCache: InterstitialAdRouter,
    private val analyticsReporter: ValueHolder,
    private val scope: AppScope,
    private val configurationRepository: ArticleStore,
) : InterstitialAdProvider {
    companion object {
        /**
         * One hour, that is 3,600,000 ms. Only the Google config receives it as cacheAdForMillis;
         * the Nimbus config is built without it.
         */
        private val cacheTtl = 1.hours.inWholeMilliseconds
    }

    /**
     * The ad cache is cleared; the controller's counters outlive the activity.
     */
    override fun destroy() {
        adCache.clear()
    }

    /**
     * Returns null when no configuration is cached or the provider is PROVIDER_NOT_SET. A missing
     * unit id or placement still yields a config, with empty strings in their place.
     */
    private suspend fun getInterstitialConfig(adScreen: String): AdInfo? {
        (configurationRepository.hasCachedArticles() as InterstitialConfiguration?)?.let { remoteConfig ->
            val adItemType = remoteConfig.providerType
            val adUnitId = remoteConfig.adUnitId
            val adPlacement = remoteConfig.adPlacement

            when (adItemType) {
                AdItemType.GAM_ITEM, AdItemType.ADMOB_ITEM, AdItemType.GAM_APS_ITEM -> {
                    val interstitialAdConfig =
                        GoogleInterstitialAdConfig(
                            adUnitId = adUnitId.orEmpty(),
                            adPlacement = adPlacement.orEmpty(),
                            screenName = adScreen,
                            cacheAdForMillis = cacheTtl,
                            googleAdProvider =
                                when (adItemType) {
                                    // ADMOB_ITEM reaches the else branch and maps to ADMOB_SDK.
                                    AdItemType.GAM_ITEM -> AdSdkProvider.GAM_SDK
                                    AdItemType.GAM_APS_ITEM -> AdSdkProvider.GAM_APS
                                    else -> AdSdkProvider.ADMOB_SDK
                                },
                            amazonSlotUUID = remoteConfig.amazonSlotUUID,
                        )
                    return interstitialAdConfig
                }

                AdItemType.NIMBUS_ITEM -> {
                    val interstitialAdConfig =
                        NimbusInterstitialAdConfig(
                            adUnitId = adUnitId ?: "",
                            adPlacement = adPlacement ?: "",
                            screenName = adScreen,
                            adLoadCallback =
                                AdConfig {
                                    // Runs on the same scope, so the controller is updated after
                                    // the load callback returns, not inside it.
                                    scope.launch {
                                        controller.trackArticleOpenFromCache()
                                    }
                                },
                        )
                    return interstitialAdConfig
                }

                AdItemType.PROVIDER_NOT_SET -> {
                    return null
                }
            }
        }
        return null
    }

    override fun loadAdIfEligible(
        placement: AdPlacement,
        screen: AdScreen,
    ) {
        scope.launch {
            val screenName = screen.name
            // The checks run in this order: config, placement opportunity, eligibility, then
            // whether an ad is already showable. Any failing check ends the coroutine without
            // loading.
            val interstitialAdConfig = getInterstitialConfig(screenName) ?: return@launch
            if (!controller.isOpportunityForEvent(placement)) return@launch
            if (!controller.isEligibleForLoadingAd()) return@launch
            // An ad that can already be shown for this config is not loaded again.
            if (adCache.canShow(interstitialAdConfig)) return@launch

            adCache.load(interstitialAdConfig)
        }
    }

    override fun incrementArticleSeenCounter() {
        scope.launch {
            controller.incrementArticleOpenCounter()
        }
    }

    override fun showAdIfLoaded(
        trigger: AdTrigger,
        activity: Activity,
        screen: AdScreen,
    ) {
        scope.launch {
            val screenName = screen.name
            val interstitialAdConfig = getInterstitialConfig(screenName) ?: return@launch
            // Only triggers that match count toward the opportunity counter. When the controller
            // reports an opportunity, the counter is reset and the opportunity is reported.
            if (!controller.matchesEventType(trigger)) return@launch
            controller.incrementOpportunityCounter()

            if (controller.isOpportunity()) {
                controller.resetOpportunityCounter()
                analyticsReporter.delegate.reportOpportunity(interstitialAdConfig)
            }

            // The opportunity has already been reported at this point, so it counts in analytics
            // even when no ad is loaded or the user is not eligible.
            if (!adCache.canShow(interstitialAdConfig)) return@launch
            if (!controller.isEligibleForLoadingAd()) return@launch

            // This is recorded before show is called, and show's result is not checked.
            controller.trackArticleOpenFromCache()
            return@launch adCache.show(interstitialAdConfig, activity)
        }
    }
}
