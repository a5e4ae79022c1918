package feed

import app.feed.ads.FeedItem2
import app.feed.model.ContentGroupModel
import app.feed.model.Identifiable

/** Helpers for walking the feed tree to extract and observe ad items. */
object FeedAdExtractor {
    /** Visits all ad items (top-level and inside content groups) of the given feed item. */
    @JvmStatic
    fun forEachAdItem(feedItem: Identifiable, action: Function1<FeedItem2, Unit>) {
        // Only direct children of a group are visited; nested groups are not searched for ads.
        if (feedItem is ContentGroupModel) {
            // Ads are copied out first, so the action runs on a snapshot even if it changes the
            // group.
            val adItems = ArrayList<FeedItem2>()
            for (item in feedItem.items) {
                if (item is FeedItem2) adItems.add(item)
            }
            for (item in adItems) {
                action.invoke(item)
            }
        } else if (feedItem is FeedItem2) {
            action.invoke(feedItem)
        }
    }

    @JvmStatic
    fun collectAds(feedItems: List<Identifiable>): ArrayList<Any> {
        // Order follows the feed, with a group's ads in their order inside the group.
        val adItems = ArrayList<Any>()
        for (feedItem in feedItems) {
            forEachAdItem(feedItem, AdCollector(0, adItems))
        }
        return adItems
    }
}
