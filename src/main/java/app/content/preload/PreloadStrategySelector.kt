package app.content.preload

import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import briefing.ads.polling.BriefingAdsPreloaderPolling
import briefing.BriefingAdPreloadStrategyModel
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers as BriefingAdsPreloaderTimers
import data.remote.ConsentSource

/**
 * Chooses which background ad preloader to use from remote config; callers receive one of the two
 * passed-in instances and never a new one.
 */
object PreloadStrategySelector {

    fun selectPreloadStrategy(
        accountAnalytics: AccountAnalytics,
        remoteConfigRepository: ConsentSource,
        polling: BriefingAdsPreloaderPolling,
        timers: BriefingAdsPreloaderTimers
    ): BriefingsBackgroundAdsPreloaderStrategy {
        val strategy = remoteConfigRepository.consentInfo()
        // The when has no else branch, so adding a strategy value fails compilation until it is
        // mapped here.
        return when(strategy.preloadStrategy) {
            BriefingAdPreloadStrategyModel.BRIEFING_AD_PRELOAD_TIMERS_STRATEGY -> timers
            BriefingAdPreloadStrategyModel.BRIEFING_AD_PRELOAD_POLL_STRATEGY -> polling
        }
    }

}
