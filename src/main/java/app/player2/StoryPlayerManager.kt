package app.player2

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.common.MediaItem
import androidx.media3.common.PriorityTaskManager
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.datasource.DataSource
import kotlin.coroutines.CoroutineContext

/**
 * Shares one lazily built media source factory and one renderers factory across every player this
 * manager creates.
 */
class StoryPlayerManager(
    val context: android.content.Context,
    val cacheFactory: CacheDataSource.Factory,
    val dataSourceFactory: DataSource.Factory,
) : ClipOverlayConfig, CoroutineScope {

    /**
     * Each read builds a new SupervisorJob, so coroutines launched on this scope share no parent
     * job and are not cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    var scopeJob: Job? = null

    /**
     * The loader's cached factories and suppliers are cleared only when its source factory
     * actually changes, so repeat setup keeps them.
     */
    val mediaSourceFactoryLazy: Lazy<DefaultMediaSourceFactory> = lazy {
        DefaultMediaSourceFactory(context).apply {
            // point the factory and its loader at the cache data source, resetting the loader's caches on change
            setDataSourceFactory(cacheFactory)
        }
    }

    val renderersFactoryLazy: Lazy<RenderersFactory> =
        lazy { DefaultRenderersFactory(context) }

    /** Builds a player wired to the shared renderers and media source factories. */
    fun createPlayer(
        id: String,
        playWhenReady: Int,
        isMuted: Boolean,
    ): ExoPlayer =
        ExoPlayer.Builder(context).apply {
            setRenderersFactory(renderersFactoryLazy.value)
            // fixed suppliers and settings are set on the builder
            val loadControl = DefaultLoadControl()
            // Each builder setter checks the builder's state, so it fails if the builder has
            // already been consumed.
            setLoadControl(loadControl)
            val trackSelector = DefaultTrackSelector(context)
            setTrackSelector(trackSelector)
            setMediaSourceFactory(mediaSourceFactoryLazy.value)
            // This value is set once here and is the same for every player created.
            setVideoScalingMode(2)
            val taskManager = PriorityTaskManager()
            setPriorityTaskManager(taskManager)
        }.build().apply {
            // playWhenReady is passed through unchanged; muting is applied as volume 0 rather than
            // by disabling audio.
            setRepeatMode(playWhenReady)
            setVolume(if (isMuted) 0F else 1F)
        }

    /**
     * Cancels any pending scoped job first so an earlier delayed reload cannot replace the source
     * loaded here.
     */
    fun resetAndLoad(player: ExoPlayer, url: String, isHlsEncoding: Boolean) {
        with(player) {
            scopeJob?.cancel(null)
            scopeJob = null
            loadMediaSource(url, isHlsEncoding)
        }
    }

    fun ExoPlayer.loadMediaSource(playerUrl: String?, isHlsEncoding: Boolean) {
        // Every source built here gets a load error handling policy constructed with 3.
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy(3)
        // HLS items get the HLS MIME type and a live configuration with offsets 10000 to 30000 ms
        // and a maximum playback speed of 2; other items leave the MIME type null and the live
        // configuration default.
        val mediaItem = if (isHlsEncoding) {
            // A null URL yields no local configuration, leaving the item without a playable URI.
            val uri = playerUrl?.let { url -> Uri.parse(url) }
            val liveConfiguration = MediaItem.LiveConfiguration.Builder()
                .setMinOffsetMs(10000L)
                .setMaxOffsetMs(30000L)
                .setMaxPlaybackSpeed(2f)
                .build()
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .setLiveConfiguration(liveConfiguration)
                .build()
        } else {
            val uri = playerUrl?.let { url -> Uri.parse(url) }
            MediaItem.Builder().setUri(uri).build()
        }

        // Set Source
        val baseMediaSourceFactory = if (isHlsEncoding) {
            HlsMediaSource.Factory(dataSourceFactory);
        } else {
            ProgressiveMediaSource.Factory(
                cacheFactory,
                DefaultExtractorsFactory()
            );
        }

        val mediaSourceFactory = baseMediaSourceFactory
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)

        setMediaSource(
            mediaSourceFactory.createMediaSource(mediaItem)
        );

        val shouldRefresh = isHlsEncoding

        // HLS sources get this extra call before the final one; progressive sources skip it.
        if (shouldRefresh) {
            seekToDefaultPosition();
        }

        prepare();
    }

    /** Starts (or resumes) the clip's player; its source was loaded by resetAndLoad. */
    override fun play(id: String, player: ExoPlayer) {
        player.play()
    }

    /** Drops any pending reload and frees the player: the clip left the screen. */
    override fun releasePlayer(id: String, player: ExoPlayer) {
        scopeJob?.cancel(null)
        scopeJob = null
        player.release()
    }

    /** The retry of a failed clip: prepares the player's current source again. */
    override fun reloadPlayer(id: String, player: ExoPlayer) {
        player.prepare()
    }

    /** Removes the clip's source from the player. */
    override fun clear(id: String, player: ExoPlayer) {
        player.clearMediaItems()
    }

}
