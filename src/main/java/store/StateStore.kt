package store

import androidx.media3.common.Player

/**
 * The play state of the clip on screen, read and changed through its [player]: the clip's headset
 * receiver (app.player2.EvroNoEvent) asks it whether the clip plays (or will, once buffered) and
 * pauses it.
 */
class StateStore(private val player: Player) {
    val isPlaying: Boolean get() = player.playWhenReady

    fun pause() {
        player.pause()
    }
}
