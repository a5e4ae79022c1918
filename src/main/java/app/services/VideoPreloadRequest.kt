package app.services

import android.net.Uri
import app.player4.notifyPreloadFinished
import kotlinx.coroutines.launch

internal class VideoPreloadRequest(
    private val service: VideoPreloadService,
    private val uri: Uri,
    private val isAd: Boolean
) {

    /**
     * This marks preload finished once cachedBytes no longer exceeds bitrateEstimate. For example,
     * 500 cached against 1000 finishes, and 1500 against 1000 returns without doing anything.
     */
    fun onCachingUpdate(
        cachedBytes: Long,
        bitrateEstimate: Long
    ) {

        if (cachedBytes > bitrateEstimate)
            return

        val suffix =
            if (isAd) " ad" else ""

        val result =
            Finished(uri)

        // Emitting runs on the service scope because notifyPreloadFinished is launched as a
        // coroutine. The log line below can therefore run before the result is delivered.
        service.coroutineScope.launch {

            notifyPreloadFinished(service, result)
        }

        service.loggingService.log("caching$suffix video Done $uri ", "VideoPreloadService")


    }
}
