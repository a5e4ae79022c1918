package app.di6

import dagger.internal.Provider

internal class VideoCacheDataSourceProvider(
    private val videoCacheProvider: Provider<com.getstoryteller.media3.datasource.cache.SimpleCache>,
    private val priorityDataSourceFactoryProvider: Provider<com.getstoryteller.media3.datasource.PriorityDataSource.Factory>,
) : Provider<com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory> {
    override fun get(): com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory {
        val videoCache = videoCacheProvider.get()
        val priorityDataSourceFactory = priorityDataSourceFactoryProvider.get()
        return com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory().apply {
            a = videoCache
            c = priorityDataSourceFactory
            // The value 3 combines both flags: block on the cache, and bypass it after a cache
            // error.
            d = 3 // block on cache, ignore cache on error
        }
    }
}
