/*
 * When a player is ready, stores it as currentExoPlayer in the shared playback state. It then
 * hands the clip and player to PlayerPlayingHandler.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.branetra.ClipModel
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerReadyHandler(
    private val onPlayerReady: PlayerPlayingHandler,
    private val positionState: MutableState<ClipPlaybackState>
) : (ClipModel, ExoPlayer) -> Unit {
    override fun invoke(clip: ClipModel, exoPlayer: ExoPlayer) {
        // The state write comes first, so readers see the player before the playback-started event
        // fires.
        positionState.value = positionState.value.copy(currentExoPlayer = exoPlayer)
        onPlayerReady(clip, exoPlayer)
    }
}
