/*
 * Preloads briefing ads in the background through a strategy taken from a provider. The ads come
 * from the briefings feed and from a briefing-specific ad configuration. fetchRetryDelay checks
 * the remote ad config and the device state, reads the cached briefings feed, and passes its ads
 * plus the briefing ad to the strategy. preloadBriefingsInterstitialAd starts a preload of only
 * the briefing ad, and start releases the strategy.
 */
package app.briefing.ads

import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import app.briefings.launcher.ScreenStateChecker
import app.banner.RetractableBannerAdConfiguration
import app.feed.ads.TrackedFeedItem
import app.result3.DomainResult
import app.result3.FetchPolicy
import briefing.BriefingAdPreloadStrategyModel
import briefings.BriefingsNewsRepositoryImpl
import data.remote.ConsentSource
import data.remote.FeedItemType
import data.remote.FeedRepository
import feed.FeedAdExtractor
import javax.inject.Provider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Loads briefings and briefing content ads in background.
 */
class BackgroundAdsPreloaderImpl(
    val scope: BriefingsNewsRepositoryImpl,
    val remoteConfigRepository: ConsentSource,
    val adsConfigurationRepository: FeedRepository,
    val briefingBackgroundAdsPreloadStrategyProvider: Provider<BriefingsBackgroundAdsPreloaderStrategy>,
    val adsEligibility: ScreenStateChecker,
) : BackgroundAdsScheduler {

    /**
     * Gets the strategy from the provider and releases it; the log line reports this as stopping
     * the preloader.
     */
    override fun start() {
        // Timber.tag sets a tag for the next log call on this thread only, so it has to come
        // directly before the log call.
        timber.log.Timber.tag(TAG)
        timber.log.Timber.d("stopping ads preloader")
        val strategy = briefingBackgroundAdsPreloadStrategyProvider.get()
        strategy.release()
    }

    /**
     * The briefing's own ad (the one the briefings screen shows), handed to the preload strategy so that
     * it is ready for the next briefing; the screen calls this as it closes.
     */
    override fun preloadBriefingsInterstitialAd() {
        val strategy = briefingBackgroundAdsPreloadStrategyProvider.get()
        // The load runs on the strategy's mainScope, so this returns before the ad is loaded. When
        // loadBriefingAd returns null, startPreload is not called.
        strategy.mainScope.launch { loadBriefingAd()?.let(strategy::startPreload) }
    }

    /**
     * Reads the remote ad config and only proceeds when it is enabled and isDeviceUnlockedAndOn
     * returns false. It then requests ads from the strategy using the cached feed.
     */
    override suspend fun fetchRetryDelay() {
        val adsConfig = remoteConfigRepository.isAgeRestricted()
        if (adsConfig.enabled && !adsEligibility.isDeviceUnlockedAndOn()) {
            timber.log.Timber.tag(TAG)
            timber.log.Timber.d("Preloading ads in background Strategy=${adsConfig.strategy.value}")
            // CACHE_ONLY keeps this off the network, and only the first emission is used. An empty
            // flow returns without requesting anything.
            val flow = scope.createBriefingsFlow(FetchPolicy.CACHE_ONLY)
            val feed = flow.firstOrNull() ?: return
            when (feed) {
                is DomainResult.Failure -> {
                    timber.log.Timber.tag(TAG)
                    timber.log.Timber.e(
                        Exception("Cannot get feed items to preload in background: ${feed.failureReason.message}")
                    )
                    return
                }

                is DomainResult.Success.Value -> {
                    val ad: TrackedFeedItem? = loadBriefingAd()
                    // Only ads that are TrackedFeedItem are kept. They are handed to requestAd as
                    // a new ArrayList.
                    val adFeedItems = FeedAdExtractor.collectAds(feed.value.feedItems).filterIsInstance<TrackedFeedItem>()
                    val strategy = briefingBackgroundAdsPreloadStrategyProvider.get()
                    strategy.requestAd(adsConfig, ArrayList(adFeedItems), ad)
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns the briefing ad only when isTrackingAllowed is exactly true and the configuration
     * does not set shouldShowRetractableBanner to false. With tracking null or false the result is
     * null. A null configuration passes the banner check but still yields null.
     */
    private suspend fun loadBriefingAd(): TrackedFeedItem? {
        // A loaded value of any other non-null type makes this cast throw ClassCastException.
        val ad = adsConfigurationRepository.loadFeedByType(FeedItemType.BRIEFING) as RetractableBannerAdConfiguration?
        return if (remoteConfigRepository.isTrackingAllowed() == true && ad?.shouldShowRetractableBanner != false) {
            ad?.adItem as? TrackedFeedItem
        } else {
            null
        }
    }

    private companion object {
        private const val TAG = "BriefingsBackgroundAdsPreloader"
    }
}
