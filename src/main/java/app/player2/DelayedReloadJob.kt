/*
 * Waits five seconds, then has the manager load the URL as an HLS source.
 */
package app.player2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun delayedReload(manager: StoryPlayerManager, player: ExoPlayer, playerUrl: String) {
    delay(5000L)
    manager.apply {
        player.loadMediaSource(playerUrl, true)
    }
}
