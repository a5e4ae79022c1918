/*
 * Collects FeedItem2 ads from feed items and hands out snapshots, optionally emptying both sets
 * afterwards.
 */
package ad.tracker

import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import java.util.concurrent.CopyOnWriteArraySet

open class FeedAdCache {
    val adItems = CopyOnWriteArraySet<FeedItem2>()
    val pendingItems = mutableSetOf<Any>()

    /**
     * Items of any other Identifiable type are silently ignored.
     */
    fun addItem(feedItem: Identifiable) {
        (feedItem as? FeedItem2)?.let { adItems.add(it) }
    }

    fun clear() {
        adItems.clear()
        pendingItems.clear()
    }

    fun drainItems(clearCache: Boolean): Set<FeedItem2> {
        val result = mutableSetOf<FeedItem2>()
        // The copy is made before clearing so the returned set survives clear().
        result.addAll(adItems)
        if (clearCache) {
            clear()
        }
        return result
    }
}
