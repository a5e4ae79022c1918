/*
 * Writes a single feed item's id to the key-value store as one string.
 */
package ads.feed.modular

import app.feed.ads.FeedItem2
import data.remote.KeyValueStore

internal class ModularFeedRemover(
    private val modularFeedRepository: KeyValueStore
) {
    suspend fun remove(data: FeedItem2) {
        modularFeedRepository.writeString(data.id)
    }
}
