/*
 * Assembles a StoryPlayerManager from the app context, a cache-backed data source factory and a
 * plain HTTP data source factory.
 */
package app.di6

import app.player2.StoryPlayerManager
import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class PlaybackDataSourceProvider(
    private val contextProvider: InstanceFactory<Context>,
    private val playbackCacheDataSourceProvider: Provider<androidx.media3.datasource.cache.CacheDataSource.Factory>,
    private val playbackDefaultDataSourceProvider: Provider<androidx.media3.datasource.DefaultHttpDataSource.Factory>,
) : Provider<StoryPlayerManager> {
    /**
     * A new manager is created on every call; any sharing comes only from how the injected
     * providers are scoped.
     */
    override fun get() = StoryPlayerManager(
        context                 = contextProvider.get(),
        cacheFactory            = playbackCacheDataSourceProvider.get(),
        dataSourceFactory       = playbackDefaultDataSourceProvider.get(),
    )
}
