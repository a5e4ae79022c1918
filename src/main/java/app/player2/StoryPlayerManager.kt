package app.player2

import android.content.Context
import android.net.Uri
import cache.PlayerConfigHolder
import collect.ImmutableList
import collect.RegularImmutableList
import collect.ServiceScope
import com.getstoryteller.media3.exoplayer.ExoPlayer
import com.getstoryteller.media3.exoplayer.d_2
import com.getstoryteller.media3.exoplayer.hls.HlsMediaSource
import extractor.DefaultExtractorsFactory
import factory.DataSourceFactory
import factory.DefaultRenderersFactory
import factory.LoadControlSupplier
import factory.TrackSelectorSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import loading.LoadErrorHandlingPolicy
import playback.MediaItem
import playback.MediaMetadata
import playback.PriorityTaskManager
import app.bundle.PlayerCacheStore
import source.ProgressiveMediaSource
import trackselection.DefaultTrackSelector
import upstream.DataSource
import app.clips.factory.PreconditionChecks
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * Shares one lazily built media source factory and one renderers factory across every player this
 * manager creates.
 */
class StoryPlayerManager(
    val context: android.content.Context,
    val cacheFactory: PlayerConfigHolder.PlayerConfigFactory,
    val dataSourceFactory: DataSource.AppImageLoader,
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
    val mediaSourceFactoryLazy: Lazy<PlayerCacheStore> = lazy {
        PlayerCacheStore(context).apply {
            // point the factory and its loader at the cache data source, resetting the loader's caches on change
            sourceFactory = cacheFactory
            val loader = factoryLoader
            if (cacheFactory !== loader.sourceFactory) {
                loader.sourceFactory = cacheFactory
                loader.factorySuppliers.clear()
                loader.factories.clear()
            }
        }
    }

    val renderersFactoryLazy: Lazy<DataSourceFactory> =
        lazy { DefaultRenderersFactory(context) }

    /** Builds a player wired to the shared renderers and media source factories. */
    fun createPlayer(
        id: String,
        playWhenReady: Int,
        isMuted: Boolean,
    ): ExoPlayer =
        ExoPlayer.Builder(context).apply {
            c(renderersFactoryLazy.value)
            // fixed suppliers and settings are written straight to the builder fields
            val loadControl = d_2()
            // Each builder field write is guarded by the same state check, so it fails if the
            // builder has already been consumed.
            PreconditionChecks.checkState(!w)
            f = LoadControlSupplier(loadControl)
            val trackSelector = DefaultTrackSelector(context)
            PreconditionChecks.checkState(!w)
            e = TrackSelectorSupplier(trackSelector)
            b(mediaSourceFactoryLazy.value)
            PreconditionChecks.checkState(!w)
            // This value is set once here and is the same for every player created.
            m = 2
            val taskManager = PriorityTaskManager()
            PreconditionChecks.checkState(!w)
            k = taskManager
        }.a().apply {
            // playWhenReady is passed through unchanged; muting is applied as volume 0 rather than
            // by disabling audio.
            h(playWhenReady)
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
        val loadErrorHandlingPolicy = LoadErrorHandlingPolicy(3)
        // HLS items get the HLS MIME type and a live configuration with offsets 10000 to 30000 ms
        // and a maximum playback speed of 2; other items leave the MIME type null and the live
        // configuration default.
        val mediaItem = if (isHlsEncoding) {
            val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
            MediaItem.DrmConfiguration.Builder()
            val emptyList: List<Nothing> = Collections.emptyList()
            val subtitles = RegularImmutableList.EMPTY
            val requestMetadata = MediaItem.RequestMetadata.EMPTY
            // A null URL yields no local configuration, leaving the item without a playable URI.
            val uri = playerUrl?.let { url -> Uri.parse(url) }
            val liveBuilder = MediaItem.LiveConfiguration.Builder().apply {
                minOffsetMs = 10000L
                maxOffsetMs = 30000L
                maxPlaybackSpeed = 2f
            }
            val liveConfigBuilder = MediaItem.LiveConfiguration(liveBuilder).buildUpon()
            val localConfiguration = uri?.let { parsed ->
                MediaItem.LocalConfiguration(parsed, "application/x-mpegURL", null, emptyList, subtitles, -9223372036854775807L)
            }
            MediaItem(
                "",
                MediaItem.ClippingProperties(clippingBuilder),
                localConfiguration,
                MediaItem.LiveConfiguration(liveConfigBuilder),
                MediaMetadata.EMPTY,
                requestMetadata
            )
        } else {
            MediaItem.DEFAULT_INDEX
            val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
            ServiceScope.EMPTY
            ImmutableList.EMPTY_ITR
            RegularImmutableList.EMPTY
            val emptyList2: List<Nothing> = Collections.emptyList()
            val subtitles = RegularImmutableList.EMPTY
            val liveBuilder = MediaItem.LiveConfiguration.Builder()
            val requestMetadata = MediaItem.RequestMetadata.EMPTY
            val uri = playerUrl?.let { url -> Uri.parse(url) }
            val localConfiguration = uri?.let { parsed ->
                MediaItem.LocalConfiguration(
                    parsed,
                    null,
                    null,
                    emptyList2,
                    subtitles,
                    -9223372036854775807L
                )
            }
            MediaItem(
                "",
                MediaItem.ClippingProperties(clippingBuilder),
                localConfiguration,
                MediaItem.LiveConfiguration(liveBuilder),
                MediaMetadata.EMPTY,
                requestMetadata
            )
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

        v(
            mediaSourceFactory.createMediaSource(mediaItem)
        );

        val shouldRefresh = isHlsEncoding

        // HLS sources get this extra call before the final one; progressive sources skip it.
        if (shouldRefresh) {
            k();
        }

        a();
    }


}
