/*
 * Creates paging streams of the video feed for a given category string and keeps an in-memory map
 * from one ad id to a fallback id. Page size, prefetch distance and initial load size come from a
 * stored watch configuration that is awaited before each pager is built. When that configuration
 * is null, the defaults 20, 20 and 50 apply.
 */
package app.watch.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.appconfiguration.AppConfigurationDaos
import app.datastore.AppPreferences
import app.device.DeviceInfo2
import app.feed7.VideoFeedFetcher
import app.videoads.VideoFeedAdMapper
import data.remote.TokenStore

class AdConfigRepository(
    private val dataStore: AppPreferences,
    private val apiClient: VideoFeedFetcher,
    private val configSource: AppConfigurationDaos,
    private val mapper: VideoFeedAdMapper,
    private val clock: DeviceInfo2,
) : TokenStore {

    /**
     * Insertion-ordered; binding the same parent id again overwrites its earlier fallback.
     */
    private val fallbackIds = LinkedHashMap<String, String>()

    override suspend fun saveToken(adConfig: String) =
        loadConfig(adConfig).flow

    override fun bindToken(parentAdId: String, fallbackAdId: String) {
        fallbackIds[parentAdId] = fallbackAdId
    }

    override fun readToken(videoId: String): String? {
        if (fallbackIds.containsKey(videoId)) {
            return fallbackIds[videoId]
        }
        // An unknown id is bound to itself, so later lookups hit the map and return the same id.
        bindToken(videoId, videoId)
        return videoId
    }

    private suspend fun loadConfig(adConfig: String) = Pager(
        fetchRemoteConfig(),
    ) {
        // The pager calls this factory for each new generation, so every refresh or invalidation
        // gets a fresh source with its own stale flag.
        VideoFeedPagingSource(dataStore, apiClient, mapper, adConfig, clock)
    }

    private suspend fun fetchRemoteConfig(): PagingConfig {
        val body = configSource.watchConfigurationDao.await()
        return PagingConfig(
            pageSize = body?.pageSize ?: 20,
            prefetchDistance = body?.prefetchDistance ?: 20,
            initialLoadSize = body?.initialLoadSize ?: 50,
        )
    }
}
