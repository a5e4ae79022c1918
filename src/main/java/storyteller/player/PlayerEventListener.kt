/*
 * Turns player events into the owner's observable state: first rendered frame, repeats, errors,
 * readiness, end of playback and play intent. Every error is logged. For codes 4000–4999 while
 * isBound is false, the player is released and rebuilt with its repeat mode and play intent, and
 * then the current video is reloaded. Any other error maps to a ready, playing or error state and
 * clears the first-frame and paused flags.
 */
package storyteller.player

import android.util.Range
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerEventListener(
    private val owner: StorytellerPlayerImpl,
) : Player.Listener {

    override fun onRenderedFirstFrame() {
        owner.loggingService.log(
            "onRenderedFirstFrame ${owner.currentSubtitle}",
            "StorytellerPlayerImpl:playback"
        )
        owner.currentFrameState.value = owner.currentSubtitle
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
        // Only a repeat of the same item emits a frame event; other transition reasons are
        // ignored.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            owner.frameEvents.tryEmit(Unit)
        }
    }

    override fun onPlayerError(playbackError: PlaybackException) {
        val code = playbackError.errorCode
        val errorDescription = "unknown-playbackError, code: $code, errorName: " + playbackError.errorCodeName
        owner.loggingService.logError(
            errorDescription,
            "StorytellerPlayerImpl:playback:errors",
            playbackError,
        )

        // Recreate the player once, keeping its repeat mode and play state
        if (Range(PLAYBACK_EXCEPTION_START_RANGE, PLAYBACK_EXCEPTION_END_RANGE).contains(code) && !owner.isBound) {
            // Repeat mode and play intent are read before release so they carry over to the new
            // instance. For example, a looping video that was playing comes back looping and
            // playing.
            val oldPlayer = owner.player
            val playbackMode = oldPlayer?.repeatMode ?: Player.REPEAT_MODE_OFF
            val shouldPlay = oldPlayer?.playWhenReady ?: false
            owner.release()
            // Set before the new player exists, so a later error in the same range skips the
            // rebuild branch while isBound stays true.
            owner.isBound = true
            // The configuration block attaches the new player to the view if the weak reference
            // still holds one.
            owner.player = owner.createPlayer(owner.appContext, true) {
                owner.viewRef.get()?.let { viewRef ->
                    owner.attachPlayer(this, viewRef)
                }
                repeatMode = playbackMode
                playWhenReady = shouldPlay
            }
            // The reload is skipped when no URL is set. In both cases the return keeps the state
            // mapping below from running.
            owner.videoUrl?.let { owner.loadVideo(it) }
            return
        }

        val state = when {
            // Codes 2000 and 2001 inclusive map to the ready state and 2004 to the playing state.
            // Everything else becomes an error, including 4000–4999 when isBound is true.
            Range(VIDEO_IS_NOT_AVAILABLE_START_RANGE, VIDEO_IS_NOT_AVAILABLE_END_RANGE).contains(code) -> ReadyPlayerState.instance
            code == NOT_BINDING_TO_LIFECYCLE_ERROR -> PlayingPlayerState.instance
            else -> ErrorPlayerState.instance
        }

        owner.ownerIdState.value = state
        owner.firstFrameState.value = false
        owner.pausedState.value = false
    }

    /**
     * Buffering marks the player paused and ready clears that flag. Ended reports the Ended
     * status, and any other state changes nothing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                owner.pausedState.value = false
            }
            Player.STATE_ENDED -> {
                owner.playerState.value = PlaybackStatus.Ended
            }
            Player.STATE_BUFFERING -> {
                owner.pausedState.value = true
            }
        }
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        // Play intent alone chooses Started or Paused, whether or not frames are actually playing.
        if (playWhenReady) {
            owner.playerState.value = PlaybackStatus.Started
        } else {
            owner.playerState.value = PlaybackStatus.Paused
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        // The flag follows actual playback, so it falls back to false whenever playback stops.
        owner.firstFrameState.value = playing
    }

    companion object {
        const val PLAYBACK_EXCEPTION_START_RANGE = 4000
        const val PLAYBACK_EXCEPTION_END_RANGE = 4999

        const val VIDEO_IS_NOT_AVAILABLE_START_RANGE = 2000
        const val VIDEO_IS_NOT_AVAILABLE_END_RANGE = 2001

        const val NOT_BINDING_TO_LIFECYCLE_ERROR = 2004
    }
}
