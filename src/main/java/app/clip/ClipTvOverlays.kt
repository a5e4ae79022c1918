package app.clip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.branetra.ClipModel
import playback.PlayerControl

/**
 * The TV clip item's thumbnail: the clip's large thumbnail image.
 */
val ClipModel.thumbnailUrl: String get() = thumbnails.large

/**
 * Lets a clip player report to a PlayerControl.PlayerEventsListener (app.player2's
 * PlayerEventListener): the player's first frame, errors, state and play-when-ready changes are
 * handed on as they come.
 */
fun ExoPlayer.addListener(listener: PlayerControl.PlayerEventsListener) {
    addListener(object : Player.Listener {
        override fun onRenderedFirstFrame() = listener.onRenderedFirstFrame(currentMediaItem, 0)

        override fun onPlayerError(error: PlaybackException) = listener.onPlayerError(error)

        override fun onPlaybackStateChanged(playbackState: Int) = listener.onPlaybackStateChanged(playbackState)

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) =
            listener.onPlayWhenReadyChanged(playWhenReady)
    })
}

/**
 * The paused clip's overlay: while [visible], a light round play mark in the middle of the
 * player; a tap on it calls [onResume] when one is given.
 */
@Composable
fun PausedOverlay(visible: Boolean, onResume: (() -> Unit)?) {
    if (!visible) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(Color.White.copy(alpha = 0.8f), CircleShape)
                .then(if (onResume != null) Modifier.clickable(onClick = onResume) else Modifier)
        )
    }
}

/**
 * The idle clip's overlay (its player stopped before playing): the player dimmed.
 */
@Composable
fun IdleOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
    )
}
