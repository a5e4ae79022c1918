/*
 * Holds the scopes, repository, ad holder and failed-item collector that the provideBanner and
 * requestBannerRefresh extensions share. provideBanner replaces onRefreshed, and the refresh
 * timer's remover calls it.
 */
package briefings.ads

import app.feed.ads.FeedItem2
import app.feed.ads.TrackedFeedItem
import app.feed.model.Identifiable
import ad.components.AdComponentProviderImpl
import ad.tracker.AdHolder
import data.remote.FeedRepository
import kotlinx.coroutines.CoroutineScope

class BriefingsBannerProvider(
    val mainScope: CoroutineScope,
    val backgroundScope: CoroutineScope,
    val adsConfigurationRepository: FeedRepository,
    val adHolder: AdHolder,
    val briefingFailedAdItemsCollector: FailedAdItemsCollector
) {
    /**
     * Must be assigned before an ad is removed or requested; reading it earlier throws.
     */
    lateinit var componentProvider: AdComponentProviderImpl
    var onRefreshed: (FeedItem2?) -> Unit = {}

    // Skips past failed entries of a waterfall group and resets their counters
    suspend fun filterFailedAdItems(item: FeedItem2): Identifiable {
        // The collector is drained on every call, including calls whose item is returned
        // unchanged.
        val failedItems = briefingFailedAdItemsCollector.drainItems(false)
        if (item !is TrackedFeedItem || !failedItems.contains(item)) {
            return item
        }
        val tracked = item
        if (tracked.items.isEmpty()) {
            return item
        }
        // If the group's first child has not failed, the feed is reloaded and that child is used
        // instead of the group.
        if (!failedItems.contains(tracked.items.first())) {
            adsConfigurationRepository.loadFeed()
            return tracked.items.first()
        }
        val failedCount = adsConfigurationRepository.markFeedItemRead(tracked.id) as Int
        adsConfigurationRepository.loadFeed()
        // Pins the first failedCount - 2 children: a count of 5 pins indices 0 to 2, and a count
        // of 2 or less pins none.
        for (i in 0 until failedCount - 2) {
            tracked.items.getOrNull(i)?.id?.let {
                adsConfigurationRepository.pinFeedItem(it)
            }
        }
        // When the first child has failed, the group's last child is returned.
        return tracked.items.last()
    }
}
