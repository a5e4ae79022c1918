package app.di6

import dagger.internal.Provider

internal class PlaybackCacheProvider(
    private val videoCacheProvider: Provider<o8.t_2>,
    private val defaultHttpDataSourceFactoryProvider: Provider<n8.k_2.a_2>,
) : Provider<o8.d_2.a_2> {
    override fun get(): o8.d_2.a_2 {
        val videoCache = videoCacheProvider.get()
        val defaultHttpDataSourceFactory = defaultHttpDataSourceFactoryProvider.get()
        return o8.d_2.a_2().apply {
            a = videoCache
            c = defaultHttpDataSourceFactory
            // 3 means block on the cache and ignore the cache on error, as in
            // VideoCacheDataSourceProvider.
            d = 3 // block on cache, ignore cache on error
        }
    }
}
