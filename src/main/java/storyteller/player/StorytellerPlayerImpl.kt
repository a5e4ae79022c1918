package storyteller.player

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.logging3.LoggingService
import app.services.VideoPreloadService
import com.torsano.ui.customviews.PlayerOwner

/**
 * Single-player holder that moves one ExoPlayer between PlayerCard owners and their PlayerViews;
 * owner and view are held weakly so a destroyed screen can be collected.
 */
internal class StorytellerPlayerImpl(
    @JvmField internal val appContext: Context, // To store the application's context
    @JvmField internal val loggingService: LoggingService,
    private val videoPreloadService: VideoPreloadService,
    private val priorityTaskManager: androidx.media3.common.PriorityTaskManager,
    internal val playbackDataSource: androidx.media3.datasource.cache.CacheDataSource.Factory,
    ioScope: CoroutineScope
) : StorytellerPlayerBase() {

    companion object {
        private const val LOG_TAG = "StorytellerPlayerImpl:playback"
        private const val RESTART_TIMEOUT = 150L
    }

    @JvmField var player: ExoPlayer? = null
    internal var videoUrl: String? = null
    @JvmField var isBound: Boolean = false

    /** Position saved by unbind before release, so playback can resume from it. */
    @JvmField var pendingSeek: Long = 0L

    private var pauseJob: Job? = null

    // Track the owner using a weak reference to prevent memory leaks
    @JvmField internal var ownerRef = WeakReference<PlayerOwner?>(null)

    // Keep a reference to the PlayerView so the player can be detached on release
    @JvmField internal var viewRef = WeakReference<PlayerView?>(null)

    internal val playerState = MutableStateFlow<PlaybackStatus?>(
        null
    )

    val playerStateFlow: StateFlow<PlaybackStatus?> = playerState
    internal val pausedState = MutableStateFlow(false)
    val ifPaused: StateFlow<Boolean> = pausedState
    internal val firstFrameState = MutableStateFlow(false)
    val isFirstFrameRendered: StateFlow<Boolean> = firstFrameState
    internal val currentFrameState = MutableStateFlow<String?>(null)
    val currentFrame: StateFlow<String?> = currentFrameState
    /**
     * Holds one undelivered event and drops older ones, so emitting never suspends and a slow
     * collector sees only the latest.
     */
    internal val frameEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val firstFrameEvent: SharedFlow<Any> = frameEvents

    @JvmField internal val currentPlayingId = MutableStateFlow<String?>(null)

    @JvmField internal val ownerIdState = MutableStateFlow<PlayerState?>(null)
    val currentOwnerId: StateFlow<PlayerState?> = ownerIdState

    private val playerListener = PlayerEventListener(this)

    private var pausedAt: Long = -1
    private var startPosition: Long = -1
    private var lastPausedId = ""

    // Track paused videos.
    private val pausedVideos = LinkedHashSet<PausedVideo>()

    private val lifecycleObserver = PlaybackStateTracker(this)

    override suspend fun prepare(
        id: String,
        volume: Int,
        muted: Boolean,
        reason: ReleaseReason
    ) {
        val paused = PausedVideo(id, reason)
        // Removing first means only pauses that arrive during the wait below can cancel this
        // request.
        pausedVideos.remove(paused)

        val currentOwnerId = ownerRef.get()

        loggingService.info("[play-request] $id currentOwner=$currentOwnerId", LOG_TAG)
        loggingService.info("[play-request] $id, waiting for first frame", LOG_TAG)

        // Wait until the first frame of this video has been rendered
        currentFrame.filterNotNull().filter { it == id }.first()

        // if we've been paused we shouldn't try to unpause
        if (pausedVideos.contains(paused) && reason != ReleaseReason.instance) {
            loggingService.info("[play-request] $id, this video was paused", LOG_TAG)
            return
        }

        loggingService.info("[play-success] $id, first frame rendered", LOG_TAG)
        if (loggingService.isLoggingEnabled) {
            Log.i(LOG_TAG, "")
        }

        val currentPlayer = player ?: return
        currentPlayer.setRepeatMode(volume)

        if (id == lastPausedId) {
            val restFrom = System.currentTimeMillis() - pausedAt
            // Resume from the saved position only if the same video is played again within 150 ms
            // of its pause, e.g. paused at 1000 ms and replayed at 1100 ms gives 100 < 150, so it
            // seeks; a later replay keeps the player's own position.
            if (restFrom < RESTART_TIMEOUT && startPosition > 0) {
                if (!muted) seekTo(startPosition)
                // Clearing both markers makes the restore happen at most once per pause.
                pausedAt = -1
                startPosition = -1
            }
        }
        player?.setPlayWhenReady(true)

        currentPlayingId.value = id
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
        loggingService.info("seekTo $position", LOG_TAG)
    }

    override fun setSubtitleUrl(id: String?) {
        val reason = ReleaseReason.instance

        // Cancel any pending play job
        pauseJob?.cancel()
        pauseJob = null

        if (player == null) {
            loggingService.warn("[pause-fail] pause $id not needed as player is null", tag = LOG_TAG)
            return
        }

        loggingService.info("[pause-request] pause $id currentOwner=${ownerRef.get()}", LOG_TAG)

        // if we're paused and there is no current video, even if we pause, we're still good
        if (!isFirstFrameRendered.value && currentSubtitle == null) {
            loggingService.warn("[pause-fail] pause $id not needed as nothing is currently playing", tag = LOG_TAG)
            return
        }

        val parallel = id == null
        val equal = id == currentSubtitle

        // A pause is honoured only with a null id or an id matching the current subtitle; any
        // other id is logged and ignored.
        if (!parallel && !equal) {
            loggingService.error("[pause-fail] pause $id currentOwner=" + ownerRef.get(), LOG_TAG, null)
            return
        }

        player?.let {
            // Position, time and id are recorded together under the player's lock so the restore
            // check in prepare sees a consistent set.
            synchronized(it) {
                startPosition = player?.currentPosition ?: -1
                pausedAt = System.currentTimeMillis()
                lastPausedId = currentSubtitle.orEmpty()
            }
        }

        // Reason is fixed to DISPOSE just above, so this branch never adds an entry as written.
        if (id != null && reason != ReleaseReason.instance) {
            pausedVideos.add(PausedVideo(id, reason))
        }
        player?.setPlayWhenReady(false)
        loggingService.info("[pause-success] pause $id, reason: ${if (parallel) "no id" else "id matches"}", LOG_TAG)
    }

    /**
     * Binds this [StorytellerPlayer] instance to a new screen component (e.g., PlayerCard).
     *
     * This method transfers ownership and attaches the player to the specified [PlayerView].
     *
     * @param id the video id that is going to be looked up
     * @param videoUrl The main video stream URL.
     * @param oldOwner The screen component that is taking control of the player.
     * @param view The [PlayerView] into which the player should render.
     */
    override fun bind(
        id: String,
        videoUrl: String,
        oldOwner: PlayerOwner?,
        view: PlayerView
    ) {
        // Release any previous state
        currentFrameState.value = null
        // The current video is paused and the old owner unbound before ownership changes, so two
        // cards never drive the player at once.
        setSubtitleUrl(currentSubtitle)
        unbind(this, ownerRef.get())

        loggingService.info("Taking ownership $oldOwner", "StorytellerPlayerImpl")

        // Explicitly set the new owner as the current owner
        ownerRef = WeakReference(oldOwner)

        // Set the PlayerView on which the player will render.
        viewRef = WeakReference(view)

        // Attach the current player to the new view
        player?.let {
            attachPlayer(it, view)
        }

        // Loading happens after attaching so the view is ready to render the new source; with no
        // player, only the URL is stored.
        loadVideo(videoUrl)

        loggingService.info("rebind: $id newOwner: $oldOwner", LOG_TAG)
        currentPlayingId.value = id
        // Called with the new id to record its start position and pause state before prepare
        // resumes it.
        setSubtitleUrl(id)
    }

    fun createPlayer(
        context: Context,
        decoderHardwareOnly: Boolean,
        onApply: ExoPlayer.() -> Unit
    ): ExoPlayer {
        val renderersFactory = androidx.media3.exoplayer.DefaultRenderersFactory(context).apply {
            setMediaCodecSelector(DecoderInfoFilter(decoderHardwareOnly))
        }
        val mediaSourceFactory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context)
        // Drop the cached factories when the data source changes: the factory clears them only
        // when a different data source instance is supplied, so repeated calls keep them.
        mediaSourceFactory.setDataSourceFactory(playbackDataSource)
        // Build the player
        val builder = ExoPlayer.Builder(context)
        builder.setRenderersFactory(renderersFactory)
        val loadControl = androidx.media3.exoplayer.DefaultLoadControl()
        // Each builder setter checks the builder's rule that it must not be used after building.
        builder.setLoadControl(loadControl)
        val trackSelector = androidx.media3.exoplayer.trackselection.DefaultTrackSelector(context)
        builder.setTrackSelector(trackSelector)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setVideoScalingMode(2)
        builder.setPriorityTaskManager(priorityTaskManager)
        val player = builder.build()

        // Register to player events
        player.addListener(playerListener)

        // Apply configuration
        onApply(player)

        return player
    }

    internal fun attachPlayer(exoPlayer: ExoPlayer, view: PlayerView) {
        // Find the lifecycle owner behind the view's context
        var context: Context = view.context
        var owner: LifecycleOwner? = null
        // Walks the ContextWrapper chain because a view's context may wrap the Activity; the first
        // LifecycleOwner found is used.
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) {
                owner = context
                break
            }
            context = context.baseContext
        }
        val scope = owner?.lifecycleScope
        // Without a lifecycle owner the observer is left bound to its previous player and only the
        // view is attached.
        if (scope != null) {
            // Tear down previous observer
            with(lifecycleObserver) {
                // The old job and listener are removed and the flags reset before rebinding, so no
                // stale state leaks from the previous player.
                progressJob?.cancel()
                player?.removeListener(this)
                playWhenReady = false
                buffering = false
                loading = false
                playing = false
                // Re-init all state
                lifecycleOwner = scope
                player = exoPlayer
                playWhenReady = exoPlayer.playWhenReady
                buffering = exoPlayer.playbackState == 2
                loading = exoPlayer.isLoading
                playing = exoPlayer.isPlaying
                // Removing before adding keeps a single registration when the same player is
                // attached again.
                exoPlayer.removeListener(this)
                exoPlayer.addListener(this)
            }
        }

        // Attach to view; 4 zooms the video to fill the view
        view.setResizeMode(4)
        view.setPlayer(exoPlayer)
        view.setErrorMessageProvider(null)
        // Keeps the last frame visible while the player is reset, avoiding a blank flash between
        // videos.
        view.setKeepContentOnPlayerReset(true)
    }

    /*
     * (Re)loads the main video stream.
     */
    internal fun loadVideo(subtitleUrl: String) {
        videoUrl = subtitleUrl

        // Build the media source for the video URL
        val videoSource = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(appContext)
            .setDataSourceFactory(playbackDataSource)
            .createMediaSource(androidx.media3.common.MediaItem.fromUri(subtitleUrl))
        val currentPlayer = player ?: return
        currentPlayer.setMediaSource(videoSource)
        // Prepare the player (needed for initialization)
        currentPlayer.prepare()
    }

    /**
     * Order matters: stop, drop the listener and detach the view before release, then clear the
     * field so later calls return early.
     */
    fun release() {
        val currentPlayer = player ?: return
        currentPlayer.stop()
        player?.removeListener(playerListener)
        viewRef.get()?.setPlayer(null)
        player?.release()
        player = null
    }
}
