/*
 * Builds a Media3 CacheDataSource.Factory that reads from the given SimpleCache and fetches misses
 * through the provided DefaultHttpDataSource.Factory.
 */
package app.di6

import dagger.internal.Provider

internal class PlaybackCacheProvider(
    private val videoCacheProvider: Provider<androidx.media3.datasource.cache.SimpleCache>,
    private val defaultHttpDataSourceFactoryProvider: Provider<androidx.media3.datasource.DefaultHttpDataSource.Factory>,
) : Provider<androidx.media3.datasource.cache.CacheDataSource.Factory> {
    override fun get(): androidx.media3.datasource.cache.CacheDataSource.Factory {
        val videoCache = videoCacheProvider.get()
        val defaultHttpDataSourceFactory = defaultHttpDataSourceFactoryProvider.get()
        return androidx.media3.datasource.cache.CacheDataSource.Factory().apply {
            setCache(videoCache)
            setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)
            // Uses the same flag value as VideoCacheDataSourceProvider; the two factories differ
            // only in their upstream source.
            setFlags(3) // block on cache, ignore cache on error
        }
    }
}
