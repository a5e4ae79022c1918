/*
 * Turns player events into the callbacks given at construction: first frame, buffering on and off,
 * end of playback, play-when-ready changes, and errors mapped to a player state.
 */
package app.player2

import android.util.Range
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import playback.PlayerControl
import storyteller.player.ErrorPlayerState
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import storyteller.player.ReadyPlayerState

class PlayerEventListener(
    
    val playWhenReadyCallback: (playWhenReady: Boolean) -> Unit,
    val errorCallback: (playerState: PlayerState) -> Unit,
    val firstFrameCallback: () -> Unit,
    val bufferingCallback: (isBuffering: Boolean) -> Unit,
    val endedCallback: () -> Unit
) : PlayerControl.PlayerEventsListener {

    override fun onRenderedFirstFrame(
        item: MediaItem?,
        renderTimeMs: Int
    ) {
        // Only a render time of exactly zero fires firstFrameCallback; any other value is ignored.
        if (renderTimeMs == 0) firstFrameCallback()
    }


    override fun onPlayerError(error: PlaybackException) {
        // Range.contains is inclusive at both ends, so codes 2000 and 2001 both give
        // ReadyPlayerState. Code 2004 gives PlayingPlayerState, and any other code gives
        // ErrorPlayerState.
        val isRecoverableError = Range(2000, 2001).contains(error.errorCode)
        val isBehindWindowException = error.errorCode == 2004
        val newState = when {
            isRecoverableError -> ReadyPlayerState.instance
            isBehindWindowException -> PlayingPlayerState.instance
            else -> ErrorPlayerState.instance

        }
        errorCallback(newState)
    }

    /**
     * State 2 turns buffering on, 3 turns it off and 4 signals the end; other values are dropped.
     */
    override fun onPlaybackStateChanged(playbackState: Int) = when (playbackState) {

        2 -> bufferingCallback(true)

        3 -> bufferingCallback(false)

        4 -> endedCallback()

        else -> {}
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean) {
        playWhenReadyCallback(playWhenReady)
    }
}
