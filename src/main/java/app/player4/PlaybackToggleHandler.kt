/*
 * Handles a play/pause toggle. It always sends the inverse of the new value to onToggle, so a
 * pause sends true. Only when playback starts does it call onPlay with the clip and player, pass
 * the start job and paused flag to cancelJobAndReset, hide the spinner and error, and mark the
 * clip shown. A pause touches none of the state holders.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.clip.player.cancelJobAndReset
import app.branetra.ClipModel
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job

internal class PlaybackToggleHandler(
    private val onToggle: (Boolean) -> Unit,
    private val onPlay: (ClipModel, ExoPlayer) -> Unit,
    private val clip: ClipModel,
    private val player: ExoPlayer,
    private val hasStarted: MutableState<Job?>,
    private val wasPaused: MutableState<Boolean>,
    private val showsSpinner: MutableState<Boolean>,
    private val showsError: MutableState<Boolean>,
    private val hasShown: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        onToggle(!playing)

        if (playing) {
            onPlay.invoke(clip, player)
            cancelJobAndReset(hasStarted, wasPaused)
            showsSpinner.value = false
            showsError.value = false
            if (!hasShown.value) {
                hasShown.value = true
            }
        }
    }
}
