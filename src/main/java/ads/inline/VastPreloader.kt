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
     * Builds a player around the given media source factory; the builder is marked used at the end
     * so it cannot build twice.
     */
    private class PlayerBuilder private constructor() : (Context, Z2.o_2) -> androidx.media3.exoplayer.ExoPlayer {
        override fun invoke(context: Context, mediaSourceFactory: Z2.o_2): androidx.media3.exoplayer.ExoPlayer {
            val builder = androidx.media3.exoplayer.ExoPlayer.Builder(context.applicationContext)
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

    private class MediaSourceFactoryProvider : () -> Z2.o_2 {
        override fun invoke(): Z2.o_2 = Z2.o_2(cacheFactory, h3.j_2())
    }

    private class CacheFactoryProvider : () -> N2.d_2.a_2 {
        override fun invoke(): N2.d_2.a_2 = N2.d_2.a_2()
            .apply {
                c = M2.l_2.a_2().apply {
                    b = HttpConfig.upstreamSetting()
                }
                // The cache lives in a fixed folder under the app cache directory, with its index
                // kept in a database file.
                a = N2.t_2(
                    File(ContextHolder.context().cacheDir, "nimbus-vast-cache"),
                    N2.q_2(),
                    L2.b_2(ContextHolder.context().applicationContext, "exoplayer_internal.db", null, 1),
                )
                d = 2
            }
    }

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
    private val mediaSourceFactory by lazy(VastPreloader.MediaSourceFactoryProvider())
    private val cacheFactory by lazy(VastPreloader.CacheFactoryProvider())
    override fun onPlayerAttached(player: androidx.media3.exoplayer.ExoPlayer) {
        // A player the holder cannot take is released here so it is not leaked.
        if (playerHolder.trySendBlocking(player).isFailure) {
            player.release()
        }
    }

    override fun createPlayer(context: Context): androidx.media3.exoplayer.ExoPlayer {
        // Reuses the held idle player when there is one; otherwise builds a new one.
        return playerHolder.tryReceive()
            .getOrElse { playerFactory(context, mediaSourceFactory) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {
        // The holder has capacity one, so two receives are always enough to empty it.
        repeat(2) {
            if (!playerHolder.isEmpty) {
                playerHolder.tryReceive().getOrNull()?.release()
            }
        }
    }

    /**
     * Every trim level frees the held player, whatever its severity.
     */
    override fun onTrimMemory(level: Int) = onLowMemory()

    override fun onVideoUrlLoaded(url: String) {
        // Reads the video through the caching data source so later playback can hit the cache;
        // failures never escape.
        runCatching {
            val dataSource = cacheFactory.a()
            val uri = Uri.parse(url)
            androidx.media3.common.util.Assertions.checkStateNotNull(uri, "The uri must be set.")
            N2.j_2(
                dataSource,
                M2.j_2(uri, 0L, 1, null, Collections.emptyMap<String, String>(), 0L, -1L, null, 4),
            ).a()
        }.onFailure { throwable ->
            when (throwable) {
                is InterruptedIOException -> Unit

                else -> Logger.log(Log.DEBUG, "Unable to preload video")
            }
        }
    }
}
