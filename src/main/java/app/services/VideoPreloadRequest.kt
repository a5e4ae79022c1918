/*
 * Media3 cache-write listener that emits Finished for its URI on the service's progress flow and
 * logs completion, adding an ad suffix for ad URIs.
 */
package app.services

import android.net.Uri
import kotlinx.coroutines.launch

internal class VideoPreloadRequest(
    private val service: VideoPreloadService,
    private val uri: Uri,
    private val isAd: Boolean
) : androidx.media3.datasource.cache.CacheWriter.ProgressListener {

    override fun onProgress(
        cachedBytes: Long,
        bitrateEstimate: Long,
        newBytesCached: Long
    ) {

        // Media3 passes the request length first and the bytes cached so far second, so this
        // returns until the requested range is fully cached.
        if (cachedBytes > bitrateEstimate)
            return

        val suffix =
            if (isAd) " ad" else ""

        val result =
            Finished(uri)

        service.coroutineScope.launch {

            service.progressChannel.emit(result)
        }

        service.loggingService.log("caching$suffix video Done $uri ", "VideoPreloadService")


    }
}
