/*
 * Watches player callbacks for playback that is wanted but stuck buffering, and after ten seconds
 * of that pushes a buffering state into the owning player's observable state. Each callback
 * changes one flag through applyStateChange, which compares the combined condition before and
 * after the change. A timer job starts only on entry into the stuck condition and is cancelled
 * whenever the condition is left. No job starts while lifecycleOwner is null.
 */
package storyteller.player

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlaybackStateTracker(private val listener: StorytellerPlayerImpl) : Player.Listener {

    var lifecycleOwner: LifecycleCoroutineScope? = null
    var player: ExoPlayer? = null

    internal var playWhenReady = false
    internal var buffering = false
    internal var loading = false
    internal var playing = false

    internal var progressJob: Job? = null

    override fun onPlaybackStateChanged(playbackState: Int) {
        applyStateChange { buffering = playbackState == Player.STATE_BUFFERING }
    }

    override fun onIsLoadingChanged(loading: Boolean) {
        applyStateChange { this.loading = loading }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        applyStateChange { this.playWhenReady = playWhenReady }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        applyStateChange { this.playing = playing }
    }

    private fun applyStateChange(change: () -> Unit) {
        // Stuck means play was requested and the player is buffering, but it is neither loading
        // nor playing.
        val showProgress = playWhenReady && buffering && !loading && !playing
        change()

        val newState = playWhenReady && buffering && !loading && !playing
        // Only a false-to-true edge starts a timer, so repeated callbacks while already stuck
        // don't stack jobs.
        val rise = !showProgress && newState

        if (!newState) {
            progressJob?.cancel()
            return
        }

        if (!rise) return

        progressJob = lifecycleOwner?.launch {
            // Still stuck buffering after 10 seconds
            delay(10_000L)

            // The timeout is ignored if this tracker's player was cleared or no longer matches the
            // owner's current player.
            if (player == null || player != listener.player) return@launch

            listener.ownerIdState.value = BufferingPlayerState.instance
            listener.firstFrameState.value = false
            listener.pausedState.value = false
        }
    }
}
