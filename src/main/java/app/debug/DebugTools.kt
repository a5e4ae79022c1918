package app.debug

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** The Storyteller players' debug tools: the video console overlay drawn over a player view. */
interface DebugTools {
    fun updateDebugOverlay(playerView: PlayerView, player: ExoPlayer?)
}
