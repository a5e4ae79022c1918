/*
 * Loads the retractable banner configuration for a feed type and hands its ad item to callback,
 * whose Boolean is true only for Nimbus items. Simple items also get a delayed refresh once the
 * banner reports that it has loaded, and tracked items also request an ad on the main scope.
 */
package ad.components

import app.banner.RetractableBannerAdConfiguration
import app.events.AppEventListener
import app.feed.ads.FeedItem2
import app.feed.ads.NimbusAdItem
import app.feed.ads.SimpleFeedItem
import app.feed.ads.TrackedFeedItem
import data.remote.FeedItemType
import kotlinx.coroutines.launch

suspend fun provideBannerCoroutine(
    value: BottomBannerProvider,
    request: FeedItemType,
    callback: ((FeedItem2?, Boolean) -> Unit),
    onRefresh: () -> Unit,
    placement: String,
    analytics: AppEventListener,
    extras: Map<String, String>,
) {
    // If the config is null or shouldShowRetractableBanner is off, the function returns without
    // calling callback. A non-null result of another type makes the cast throw.
    val bannerConfig = value.adsConfigurationRepository.loadFeedByType(request) as RetractableBannerAdConfiguration?
    if (bannerConfig != null && bannerConfig.shouldShowRetractableBanner) {
        val adItem = bannerConfig.adItem
        if (adItem == null) {
            callback(null, false)
            return
        }
        // Any pending refresh is cancelled before a new one can be scheduled.
        value.cancelBannerRefresh()
        when (adItem) {
            is SimpleFeedItem -> {
                callback(adItem, false)
                // This replaces the load handler. A null loaded item ends the launched coroutine
                // without a refresh.
                value.onBannerLoaded = { item ->
                    value.appScope.launch { valuationRefreshCoroutine(onRefresh, callback, item ?: return@launch) }
                }
                value.requestBannerRefresh(request)
            }
            is TrackedFeedItem -> {
                // The request is launched, not awaited, so callback receives the item before the
                // request finishes.
                value.mainScope.launch {
                    value.componentProvider.requestAd(
                        adItem,
                        placement,
                        analytics,
                        extras
                    )
                }
                callback(adItem, false)
            }
            is NimbusAdItem -> {
                callback(adItem, true)
            }
        }
    }
}
