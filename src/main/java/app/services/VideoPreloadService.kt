/*
 * Caches the start of video URLs through Media3 CacheWriter sessions and reports completion as
 * Finished events on a shared flow. preload picks the ad or regular URI list and returns early
 * with Finished for a URI already listed. Otherwise it records the URI, builds a writer whose
 * VideoPreloadRequest listener emits Finished, files the writer under the calling ViewModel and
 * launches VideoPreloadJob in coroutineScope. cancelPreload cancels the writers filed under one
 * ViewModel.
 */
package app.services

import android.net.Uri
import app.logging3.LoggingService
import app.stories.Contract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.common.TimeUtils.parseUri
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class VideoPreloadService(
    downloadMediaSource: androidx.media3.datasource.cache.CacheDataSource.Factory,
    playbackMediaSource: androidx.media3.datasource.cache.CacheDataSource.Factory,
    defaultDataSource: androidx.media3.datasource.DefaultHttpDataSource.Factory,
    val coroutineScope: CoroutineScope,
    val loggingService: LoggingService,
    taskManager: androidx.media3.common.PriorityTaskManager,
    statusRepo: Contract
) : SettingsSource {

    companion object

    private val playbackSource =
        playbackMediaSource

    /**
     * The weak keys let an entry disappear once its view model is otherwise unreachable.
     * Sessions inside each set are held weakly as well.
     */
    private val pendingRequests =
        WeakHashMap<
                androidx.lifecycle.ViewModel,
                MutableSet<androidx.media3.datasource.cache.CacheWriter>>()

    /**
     * Ad and regular URIs are tracked separately, so one URI can be preloaded once as an ad and
     * once as regular content.
     */
    private val adCachedUris =
        CopyOnWriteArrayList<Uri>()

    private val cachedUris =
        CopyOnWriteArrayList<Uri>()

    /**
     * progressFlow exposes this same flow; it has no replay buffer, so collectors only see events
     * emitted after they subscribe.
     */
    val progressChannel: MutableSharedFlow<PreloadServiceBase> = MutableSharedFlow()

    override val progressFlow: MutableSharedFlow<PreloadServiceBase> = progressChannel

    fun preload(url: String, preFetcher: androidx.lifecycle.ViewModel, isAd: Boolean) {

        // The !! throws NullPointerException when parseUri returns null for the url.
        val uri = parseUri(url)!!

        // Only the first 1 MiB of each video is cached.
        val dataSpec =
            androidx.media3.datasource.DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(0L)
                .setHttpMethod(1)
                .setHttpBody(null)
                .setHttpRequestHeaders(Collections.emptyMap<String, String>())
                .setPosition(0L)
                .setLength(1048576L)
                .setKey(null)
                .setFlags(0)
                .build()

        val isCached: Boolean
        val cachedUrisSet: MutableList<Uri>

        if (isAd) {
            cachedUrisSet = adCachedUris
            isCached = cachedUrisSet.contains(uri)
        } else {
            cachedUrisSet = cachedUris
            isCached = cachedUrisSet.contains(uri)
        }

        val suffix = if (isAd) " ad" else ""


            // For an already listed URI no new write starts, but Finished is still emitted so
            // waiters get their event.
            if (isCached) {

                loggingService.log("cached$suffix $url, do nothing", "VideoPreloadService")

                val result = Finished(uri)

                coroutineScope.launch {

                    progressChannel.emit(result)
                }

                return
            }

            if (cachedUrisSet.isNotEmpty() && cachedUrisSet.size > 99) {
                loggingService.log(
                    "cache limit reached! removing oldest entry ${cachedUrisSet.first()}",
                    "VideoPreloadService"
                )

            }

            loggingService.log("caching$suffix video $uri", "VideoPreloadService")

            // The URI is listed before the write starts, so a repeat preload of it while caching
            // is still running takes the early Finished path.
            cachedUrisSet.add(uri)


            val session = androidx.media3.datasource.cache.CacheWriter(
                playbackSource.createDataSource(),
                dataSpec,
                null,
                VideoPreloadRequest(
                    this@VideoPreloadService,
                    uri,
                    isAd
                )
            )

            // Writers are grouped by ViewModel so cancelPreload can stop all of one caller's
            // writes.
            val map = pendingRequests[preFetcher]

            if (map != null) {

                map.add(session)

            } else {

                // A weak set lets a writer drop out once nothing else references it.
                val newSet =
                    Collections.newSetFromMap(WeakHashMap<androidx.media3.datasource.cache.CacheWriter, Boolean>())

                newSet.add(session)
                pendingRequests[preFetcher] = newSet
            }

            // preload itself returns without waiting on this coroutine.
            coroutineScope.launch(
                block = VideoPreloadJob(
                    session,
                    this@VideoPreloadService,
                    suffix,
                    uri
                )
            )
    }

    /**
     * An unknown or already cancelled ViewModel is a no-op. Cancelled URIs stay in the cached
     * lists, so a later preload of them reports Finished at once.
     */
    fun cancelPreload(preFetcher: androidx.lifecycle.ViewModel) {

        val loaders = pendingRequests.remove(preFetcher)

        if (loaders != null) {

            for (loader in loaders) {
                loader.cancel()
            }
        }
    }

}
