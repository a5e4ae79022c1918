package storage

import app.url.tracking.UrlEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends each pixel URL handed to the store with its own GET request, in [scope], so saving never
 * waits on the network.
 */
class UrlEventStore(
    private val tracker: UrlEventTracker,
    private val scope: CoroutineScope,
) : EventStore {
    override fun save(urls: List<String>) {
        urls.forEach { url -> scope.launch { tracker.trackUrl(url) } }
    }
}
