package app.prefetch

import app.preload.CoroutineHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fires every url in turn off the main thread.
 */
suspend fun prefetchAll(urls: List<String>, coroutineHolder: CoroutineHolder) {
    withContext(Dispatchers.IO) {
        urls.forEach { coroutineHolder.fetch(it) }
    }
}
