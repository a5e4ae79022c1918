package app.preload

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds the app scope that tracker prefetches run in, and fires a tracker url with a plain GET.
 */
@Singleton
class CoroutineHolder @Inject constructor(
    val coroutineScope: CoroutineScope
) {
    private val okHttpClient = OkHttpClient()

    fun prefetchUrls(urls: List<String>) {
        coroutineScope.launch {
            urls.forEach { fetch(it) }
        }
    }

    /**
     * A failed request is dropped; the tracker is not retried.
     */
    fun fetch(url: String) {
        runCatching {
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().close()
        }
    }
}
