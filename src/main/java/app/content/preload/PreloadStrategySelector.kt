/*
 * Picks the background ad preloader for briefings by reading a strategy value from the remote
 * source, then returning the timers or polling preloader the caller passed in.
 */
package app.content.preload

import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import briefing.ads.polling.BriefingAdsPreloaderPolling
import briefing.BriefingAdPreloadStrategy
import briefings.ads.background.BriefingBackgroundAdsPreloaderTimers as BriefingAdsPreloaderTimers
import data.remote.ConsentSource
import settings.analytics.SettingsAnalytics as AccountAnalytics

internal object PreloadStrategySelector {

    fun selectPreloadStrategy(
        accountAnalytics: AccountAnalytics,
        remoteConfigRepository: ConsentSource,
        polling: BriefingAdsPreloaderPolling,
        timers: BriefingAdsPreloaderTimers
    ): BriefingsBackgroundAdsPreloaderStrategy {
        val strategy = remoteConfigRepository.isAgeRestricted()
        // The when has no else branch, so it must name every strategy constant; adding a constant
        // breaks compilation here.
        return when(strategy.strategy) {
            BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_TIMERS_STRATEGY -> timers
            BriefingAdPreloadStrategy.BRIEFING_AD_PRELOAD_POLL_STRATEGY -> polling
        }
    }

}
