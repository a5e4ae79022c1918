/*
 * Builds a Media3 CacheDataSource.Factory over the video SimpleCache whose misses go to a
 * PriorityDataSource.Factory instead of a plain HTTP factory.
 */
package app.di6

import dagger.internal.Provider

internal class VideoCacheDataSourceProvider(
    private val videoCacheProvider: Provider<androidx.media3.datasource.cache.SimpleCache>,
    private val priorityDataSourceFactoryProvider: Provider<androidx.media3.datasource.PriorityDataSource.Factory>,
) : Provider<androidx.media3.datasource.cache.CacheDataSource.Factory> {
    override fun get(): androidx.media3.datasource.cache.CacheDataSource.Factory {
        val videoCache = videoCacheProvider.get()
        val priorityDataSourceFactory = priorityDataSourceFactoryProvider.get()
        return androidx.media3.datasource.cache.CacheDataSource.Factory().apply {
            setCache(videoCache)
            setUpstreamDataSourceFactory(priorityDataSourceFactory)
            // Uses the same flag value as PlaybackCacheProvider, so only the upstream factory
            // differs between the two.
            setFlags(3) // block on cache, ignore cache on error
        }
    }
}
