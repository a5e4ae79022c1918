package app.player2

import androidx.media3.exoplayer.ExoPlayer

/**
 * Player service the clip screens hand their players to, keyed by clip id.
 */
interface ClipOverlayConfig {
    fun play(id: String, player: ExoPlayer)

    fun releasePlayer(id: String, player: ExoPlayer)

    fun reloadPlayer(id: String, player: ExoPlayer)

    fun clear(id: String, player: ExoPlayer)
}
