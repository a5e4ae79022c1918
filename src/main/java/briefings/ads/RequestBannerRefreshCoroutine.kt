/*
 * Re-reads the banner configuration on the main scope and, only for a shown simple ad item, starts
 * a single refresh timer whose completion runs the kind 0 remover. The timer job is stored in
 * holder.job, and provideBanner cancels it.
 */
package briefings.ads

import app.feed.ads.SimpleFeedItem
import app.banner.RetractableBannerAdConfiguration
import data.remote.FeedItemType
import ad.tracker.AdLoadTimerStartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BriefingsBannerProvider.requestBannerRefresh(bannerScreen: FeedItemType) {
    mainScope.launch {
        val banner = adsConfigurationRepository.loadFeedByType(bannerScreen) as RetractableBannerAdConfiguration?
        if (banner == null || !banner.shouldShowRetractableBanner || banner.adItem !is SimpleFeedItem) {
            return@launch
        }
        val block = BannerItemRemover(0, banner, this@requestBannerRefresh)
        val holder = adHolder
        // Only one refresh timer runs at a time
        if (holder.job == null) {
            // The new scope reuses the launching coroutine's context, so the timer job runs as a
            // child of this launch.
            val coroutineContext = coroutineContext
            holder.job = CoroutineScope(coroutineContext).launch {
                // The timer is given the configured refresh interval and the holder, and its
                // lambda invokes the remover.
                AdLoadTimerStartCoroutine(banner.refreshingTimeSeconds.value, holder) { block() }.run()
            }
        }
    }
}
