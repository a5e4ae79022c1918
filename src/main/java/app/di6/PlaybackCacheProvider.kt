package app.di6

import dagger.internal.Provider

internal class PlaybackCacheProvider(
    private val videoCacheProvider: Provider<com.getstoryteller.media3.datasource.cache.SimpleCache>,
    private val defaultHttpDataSourceFactoryProvider: Provider<com.getstoryteller.media3.datasource.DefaultHttpDataSource.Factory>,
) : Provider<com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory> {
    override fun get(): com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory {
        val videoCache = videoCacheProvider.get()
        val defaultHttpDataSourceFactory = defaultHttpDataSourceFactoryProvider.get()
        return com.getstoryteller.media3.datasource.cache.CacheDataSource.Factory().apply {
            a = videoCache
            c = defaultHttpDataSourceFactory
            // 3 means block on the cache and ignore the cache on error, as in
            // VideoCacheDataSourceProvider.
            d = 3 // block on cache, ignore cache on error
        }
    }
}
