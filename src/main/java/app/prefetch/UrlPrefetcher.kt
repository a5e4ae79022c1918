/*
 * Starts URL prefetches through the shared coroutine holder, either unconditionally in a new
 * coroutine or at most once per id.
 */
package app.prefetch

import app.preload.CoroutineHolder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class UrlPrefetcher @Inject constructor(
    val coroutineHolder: CoroutineHolder
) {
    /**
     * Ids are added and never removed, so each id triggers at most one prefetch for the lifetime
     * of this singleton.
     */
    val requestedIds = HashSet<String>()

    fun prefetch(urls: List<String>) {
        if (urls.isNotEmpty()) {
            coroutineHolder.coroutineScope.launch {
                prefetchAll(urls, coroutineHolder)
            }
        }
    }

    fun prefetchIfNew(id: String, urls: List<String>) {
        // An empty URL list does not record the id, so a later call for that id with URLs still
        // prefetches.
        if (urls.isNotEmpty() && !requestedIds.contains(id)) {
            requestedIds.add(id)
            coroutineHolder.prefetchUrls(urls)
        }
    }
}
