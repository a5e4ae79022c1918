package app.di6

import app.player2.StoryPlayerManager
import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class PlaybackDataSourceProvider(
    private val contextProvider: InstanceFactory<Context>,
    private val playbackCacheDataSourceProvider: Provider<o8.d_2.a_2>,
    private val playbackDefaultDataSourceProvider: Provider<n8.k_2.a_2>,
) : Provider<StoryPlayerManager> {
    /**
     * The cache-backed factory and the plain factory are handed in separately, so the manager can
     * choose between them.
     */
    override fun get() = StoryPlayerManager(
        context                 = contextProvider.get(),
        playbackCacheDataSource = playbackCacheDataSourceProvider.get(),
        playbackDataSource      = playbackDefaultDataSourceProvider.get(),
    )
}
