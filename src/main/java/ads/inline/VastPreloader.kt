/*
 * Keeps at most one idle ExoPlayer for reuse and fills a shared on-disk media cache so VAST video
 * can start from cached bytes. Players handed back through onPlayerAttached go into a one-slot
 * channel, and createPlayer takes from that slot before it builds a new player. New players and
 * preloads both read through the same lazily built CacheDataSource factory, so data written by
 * onVideoUrlLoaded can serve later playback. The memory callbacks empty the slot and release what
 * they take out.
 */
package ads.inline

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.util.Log

import core.ContextHolder
import core.HttpConfig
import core.Logger

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.channels.trySendBlocking

import java.io.File
import java.io.InterruptedIOException
import java.util.Collections

/**
 * Handles pre-loading [VideoAssets][VideoAsset] and [Players][ExoPlayer].
 *
 * @see VastRenderer.PlayerProvider
 */
internal object VastPreloader : VastRenderer.PlayerProvider, ComponentCallbacks2 {
    /**
     * Builds a player on the application context rather than the context passed in. It uses the
     * given media source factory and a load control with custom buffer durations.
     */
    private class PlayerBuilder private constructor() : (Context, androidx.media3.exoplayer.source.DefaultMediaSourceFactory) -> androidx.media3.exoplayer.ExoPlayer {
        override fun invoke(context: Context, mediaSourceFactory: androidx.media3.exoplayer.source.DefaultMediaSourceFactory): androidx.media3.exoplayer.ExoPlayer {
            val builder = androidx.media3.exoplayer.ExoPlayer.Builder(context.applicationContext)
            // Assertions.checkState throws IllegalStateException when its condition is false, and
            // the same check runs before each later builder step.
            androidx.media3.common.util.Assertions.checkState(!builder.s)
            builder.setMediaSourceFactory(mediaSourceFactory)
            // buffer durations are checked against each other before the load control is created
            // Arguments repeat the checked values: 7500 min buffer, 60000 max, 1500 before
            // playback starts, 7500 after a rebuffer.
            val loadControl = androidx.media3.exoplayer.DefaultLoadControl.Builder()
                .setBufferDurationsMs(7500, 60000, 1500, 7500).build()
            androidx.media3.common.util.Assertions.checkState(!builder.s)
            builder.setLoadControl(loadControl)
            androidx.media3.common.util.Assertions.checkState(!builder.s)
            return builder.build()
        }

        companion object {
            val instance = PlayerBuilder()
        }
    }

    private class MediaSourceFactoryProvider : () -> androidx.media3.exoplayer.source.DefaultMediaSourceFactory {
        override fun invoke(): androidx.media3.exoplayer.source.DefaultMediaSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(cacheFactory, androidx.media3.extractor.DefaultExtractorsFactory())
    }

    /**
     * Sets up the cache factory that playback and preloading share. Network reads go upstream over
     * HTTP with HttpConfig settings. Their bytes are kept in a SimpleCache under the app cache
     * folder, where the least recently used entries are evicted once the size limit is passed. The
     * cache index is stored in a standalone database.
     */
    private class CacheFactoryProvider : () -> androidx.media3.datasource.cache.CacheDataSource.Factory {
        override fun invoke(): androidx.media3.datasource.cache.CacheDataSource.Factory = androidx.media3.datasource.cache.CacheDataSource.Factory()
            .apply {
                setUpstreamDataSourceFactory(androidx.media3.datasource.DefaultHttpDataSource.Factory().apply {
                    b = HttpConfig.upstreamSetting()
                })
                setCache(androidx.media3.datasource.cache.SimpleCache(
                    File(ContextHolder.context().cacheDir, "nimbus-vast-cache"),
                    androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), // 100 MB
                    androidx.media3.database.StandaloneDatabaseProvider(ContextHolder.context().applicationContext),
                ))
                setFlags(2)
            }
    }

    /**
     * Installed as the channel's undelivered-element handler, so a player the channel drops is
     * released rather than left holding resources.
     */
    private object PlayerReleaser : (androidx.media3.exoplayer.ExoPlayer) -> Unit {
        override fun invoke(player: androidx.media3.exoplayer.ExoPlayer) {
            player.release()
        }
    }

    /**
     * Holds a single idle player; a player that does not fit is released.
     */
    private val playerHolder = Channel<androidx.media3.exoplayer.ExoPlayer>(1, BufferOverflow.DROP_LATEST, PlayerReleaser)
    private val playerFactory = VastPreloader.PlayerBuilder.instance
    /**
     * Created by the first createPlayer call. Evaluating it also forces cacheFactory, because the
     * media source factory reads through that cache.
     */
    private val mediaSourceFactory by lazy(VastPreloader.MediaSourceFactoryProvider())
    /**
     * The lazy delegate keeps a single SimpleCache over the cache folder, since Media3 allows only
     * one SimpleCache instance per folder.
     */
    private val cacheFactory by lazy(VastPreloader.CacheFactoryProvider())
    override fun onPlayerAttached(player: androidx.media3.exoplayer.ExoPlayer) {
        // If the send reports failure, the player is released here so it is not leaked.
        if (playerHolder.trySendBlocking(player).isFailure) {
            player.release()
        }
    }

    override fun createPlayer(context: Context): androidx.media3.exoplayer.ExoPlayer {
        // tryReceive does not wait. An empty slot falls through to building a new player with the
        // shared media source factory.
        return playerHolder.tryReceive()
            .getOrElse { playerFactory(context, mediaSourceFactory) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {
        // The isEmpty check skips tryReceive when no player is waiting. Each player taken out is
        // released, so the next createPlayer builds a fresh one.
        repeat(2) {
            if (!playerHolder.isEmpty) {
                playerHolder.tryReceive().getOrNull()?.release()
            }
        }
    }

    /**
     * Every trim level is handled the same way as low memory.
     */
    override fun onTrimMemory(level: Int) = onLowMemory()

    override fun onVideoUrlLoaded(url: String) {
        // Reads the whole URL through the cache data source so that CacheWriter stores it in the
        // shared cache. cache() blocks until the download ends, and runCatching catches any
        // failure.
        runCatching {
            val dataSource = cacheFactory.createDataSource()
            val uri = Uri.parse(url)
            androidx.media3.common.util.Assertions.checkStateNotNull(uri, "The uri must be set.")
            androidx.media3.datasource.cache.CacheWriter(
                dataSource,
                androidx.media3.datasource.DataSpec.Builder().setUri(uri).setFlags(4).build(),
                null,
                null,
            ).cache()
        }.onFailure { throwable ->
            when (throwable) {
                is InterruptedIOException -> Unit

                else -> Logger.log(Log.DEBUG, "Unable to preload video")
            }
        }
    }
}
