/*
 * Yields one of two objects, chosen by caseIndex. Case 0 gives a Media3 SimpleCache in
 * storyteller_video_cache, and any other index gives a ToolbarDataSource over a ToolbarDatabase.
 * depProvider is cast without checking, so a wrong pairing throws ClassCastException.
 */
package app.di6

import android.content.Context
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import java.io.File
import app.state.holder.ToolbarDataSource
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class VideoCacheProvider(
    private val depProvider  : javax.inject.Provider<*>,
    private val caseIndex    : Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        0 -> {
            val ctx = (depProvider as InstanceFactory<*>).get() as Context
            // Media3 lets only one SimpleCache use a directory at a time, so a second get() for
            // case 0 throws while the first instance is still unreleased.
            androidx.media3.datasource.cache.SimpleCache(
                File(ctx.cacheDir, "storyteller_video_cache"),
                androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), // 100 MB
                androidx.media3.database.StandaloneDatabaseProvider(ctx.applicationContext)
            )
        }
        else -> {
            val toolbarDb = depProvider.get() as ToolbarDatabase
            ToolbarDataSource(toolbarDatabase = toolbarDb)
        }
    }
}
