/*
 * Handles each incoming feed ad item by adding it to the ad cache first and then passing it to the
 * listener.
 */
package app.ads5

import ad.tracker.FeedAdCache
import app.feed.ads.FeedItem2

internal class AdItemHandler(
    private val adItemLogger: TaskRunner,
    private val adItemStore: FeedAdCache,
    private val adItemListener: (FeedItem2) -> Unit
) : (FeedItem2) -> Unit {
    override fun invoke(adItem: FeedItem2) {
        adItemStore.addItem(adItem)
        adItemListener(adItem)
    }
}
