/*
 * Writes the paused flag into the shared playback state, copying it so the other fields are kept.
 */
package app.player4

import androidx.compose.runtime.MutableState

class PausedStateHandler(
    private val pausedState: MutableState<ClipPlaybackState>
) : (Boolean) -> Unit {
    override fun invoke(isPaused: Boolean) {
        pausedState.value = pausedState.value.copy(isPaused = isPaused)
    }
}
