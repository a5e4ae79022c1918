package app.player3

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** A card video's player listener: hands on whether it plays and the message of a playback error. */
class PlaybackListener(
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val onPlaybackError: (String) -> Unit,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        onPlaybackError(error.message ?: error.errorCodeName)
    }
}
