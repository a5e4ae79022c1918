/*
 * Collects the ids of a set of feed items, deduplicated, and stores them in the key-value store in
 * one write.
 */
package ads.feed.modular

import app.feed.ads.FeedItem2
import data.remote.KeyValueStore

internal class ModularFeedBulkRemover(
    private val modularFeedRepository: KeyValueStore
) {

    suspend fun removeAll(items: LinkedHashSet<FeedItem2>) {
        val uuids = items.map { it.id }
            .toSet()
        modularFeedRepository.writeStringSet(uuids)
    }
}
