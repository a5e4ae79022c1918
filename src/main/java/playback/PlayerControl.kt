package playback

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException

/**
 * Player control whose listeners receive playback events.
 */
interface PlayerControl {
    interface PlayerEventsListener {
        fun onRenderedFirstFrame(item: MediaItem?, renderTimeMs: Int)

        fun onPlayerError(error: PlaybackException)

        fun onPlaybackStateChanged(playbackState: Int)

        fun onPlayWhenReadyChanged(playWhenReady: Boolean)
    }
}
