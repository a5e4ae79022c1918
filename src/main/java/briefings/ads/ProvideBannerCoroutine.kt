/*
 * Loads the retractable banner configuration for a screen and returns early if there is none or it
 * should not show. It reports null when there is no ad item. Otherwise it cancels any pending
 * refresh job, resolves failed waterfall entries, and acts by item type. A simple item is reported
 * at once and starts the refresh timer. A tracked item is requested in the background, and a
 * Nimbus item is reported with the flag set to true.
 */
package briefings.ads

import app.feed.ads.FeedItem2
import app.feed.ads.SimpleFeedItem
import app.feed.ads.NimbusAdItem
import app.feed.ads.TrackedFeedItem
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.banner.RetractableBannerAdConfiguration
import data.remote.FeedItemType
import kotlinx.coroutines.launch

suspend fun BriefingsBannerProvider.provideBanner(
    bannerScreen: FeedItemType,
    callback: (FeedItem2?, Boolean) -> Unit,
    onBannerReady: () -> Unit,
    trackingContext: BriefingsViewModel
) {
    val banner = adsConfigurationRepository.loadFeedByType(bannerScreen) as RetractableBannerAdConfiguration?
    if (banner == null || !banner.shouldShowRetractableBanner) {
        return
    }
    val cachedItem = banner.adItem
    if (cachedItem == null) {
        callback.invoke(null, false)
        return
    }
    val holder = adHolder
    val deferred = holder.job
    // Cancelling and clearing the old job before filtering lets requestBannerRefresh start a fresh
    // timer, because it only starts one when holder.job is null.
    if (deferred != null) {
        deferred.cancel(null)
    }
    holder.job = null
    val item = filterFailedAdItems(cachedItem)
    if (item is SimpleFeedItem) {
        callback.invoke(item, false)
        // Each call overwrites the listener, so only the latest caller's callbacks receive
        // refreshed items.
        onRefreshed = { interstitialItem ->
            onBannerReady.invoke()
            callback.invoke(interstitialItem, false)
        }
        requestBannerRefresh(bannerScreen)
        return
    }
    if (item is TrackedFeedItem) {
        backgroundScope.launch {
            componentProvider.requestAd(item, "briefing_interstitial", trackingContext, null)
        }
        callback.invoke(item, false)
        return
    }
    if (item is NimbusAdItem) {
        // An item of any other type gets no callback.
        callback.invoke(item, true)
    }
}
