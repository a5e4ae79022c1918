package app.di6

import dagger.internal.Provider

internal class VideoCacheDataSourceProvider(
    private val videoCacheProvider: Provider<o8.t_2>,
    private val priorityDataSourceFactoryProvider: Provider<n8.v_2.a_2>,
) : Provider<o8.d_2.a_2> {
    override fun get(): o8.d_2.a_2 {
        val videoCache = videoCacheProvider.get()
        val priorityDataSourceFactory = priorityDataSourceFactoryProvider.get()
        return o8.d_2.a_2().apply {
            a = videoCache
            c = priorityDataSourceFactory
            // The value 3 combines both flags: block on the cache, and bypass it after a cache
            // error.
            d = 3 // block on cache, ignore cache on error
        }
    }
}
