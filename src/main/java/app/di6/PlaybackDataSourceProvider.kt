package app.di6

import app.player2.StoryPlayerManager
import android.content.Context
import Sv.b_2
import Sv.d_2

internal class PlaybackDataSourceProvider(
    private val contextProvider: b_2<Context>,
    private val playbackCacheDataSourceProvider: d_2<o8.d_2.a_2>,
    private val playbackDefaultDataSourceProvider: d_2<n8.k_2.a_2>,
) : d_2<StoryPlayerManager> {
    /**
     * The cache-backed factory and the plain factory are handed in separately, so the manager can
     * choose between them.
     */
    override fun get() = StoryPlayerManager(
        context                 = contextProvider.a,
        playbackCacheDataSource = playbackCacheDataSourceProvider.get(),
        playbackDataSource      = playbackDefaultDataSourceProvider.get(),
    )
}
