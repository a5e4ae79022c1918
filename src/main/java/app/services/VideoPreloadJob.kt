package app.services

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The caching job that VideoPreloadService.preload launches on its scope: runs the cache writer of
 * one uri (its progress listener, VideoPreloadRequest, reports Finished); a failed caching is logged
 * and emitted as Error on the service's progress flow.
 */
internal class VideoPreloadJob(
    private val session: androidx.media3.datasource.cache.CacheWriter,
    private val service: VideoPreloadService,
    private val suffix: String,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            session.cache()
        } catch (e: Exception) {
            service.loggingService.log("caching$suffix video failed $uri", "VideoPreloadService")
            service.progressChannel.emit(Error(e))
        }
    }
}
