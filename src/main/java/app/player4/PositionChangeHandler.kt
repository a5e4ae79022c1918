/*
 * Records a new position and duration, both in milliseconds, in the shared playback state, then
 * forwards both values to onSeek.
 */
package app.player4

import androidx.compose.runtime.MutableState

class PositionChangeHandler(
    private val onSeek: (Long, Long) -> Unit,
    private val positionState: MutableState<ClipPlaybackState>
) : (Long, Long) -> Unit {
    override fun invoke(currentPositionMs: Long, totalDurationMs: Long) {
        positionState.value = positionState.value.copy(
            currentPositionMs = currentPositionMs,
            totalDurationMs = totalDurationMs
        )
        onSeek(currentPositionMs, totalDurationMs)
    }
}
