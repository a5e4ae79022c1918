/*
 * Reacts to a player state by first passing the loading job and the reset flag to
 * cancelJobAndReset, and then branching. A ready state sets the retry flag. A playing state sets
 * the fatal flag and launches a delayed reload of the clip URL in the loader's scope. Any other
 * state gets only the reset.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.clip.player.cancelJobAndReset
import app.branetra.ClipModel
import app.player2.ClipOverlayConfig
import app.player2.delayedReload
import app.player2.StoryPlayerManager
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import storyteller.player.PlayerState
import storyteller.player.PlayingPlayerState
import storyteller.player.ReadyPlayerState

internal class PlaybackErrorHandler(
    private val loader: ClipOverlayConfig,
    private val player: ExoPlayer,
    private val clip: ClipModel,
    private val loadingFlag: MutableState<Job?>,
    private val resetFlag: MutableState<Boolean>,
    private val retryFlag: MutableState<Boolean>,
    private val fatalFlag: MutableState<Boolean>,
) : (PlayerState) -> Unit {
    override fun invoke(error: PlayerState) {
        cancelJobAndReset(
            loadingFlag,
            resetFlag,
        )
        when (error) {
            is ReadyPlayerState -> {
                retryFlag.value = true
            }

            is PlayingPlayerState -> {
                fatalFlag.value = true
                // This cast throws ClassCastException if the loader is any other ClipOverlayConfig
                // implementation.
                val manager = loader as StoryPlayerManager
                val job = manager.launch {
                    delayedReload(manager, player, clip.url)
                }
                // Cancel the previously scheduled reload before keeping the new one
                manager.scopeJob?.cancel()
                // Keeping the job here lets the next playing state cancel this reload before it
                // starts a new one.
                manager.scopeJob = job
            }
        }
    }
}
