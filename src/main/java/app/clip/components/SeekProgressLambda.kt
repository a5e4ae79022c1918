/*
 * Ends a seek by comparing the position state with the duration state to pick a direction; for
 * example, 5000 against 3000 gives "forward". It then clears seekingState, reports the position,
 * and reports duration, position and the lowercase direction name.
 */
package app.clip.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import java.util.Locale

internal class SeekProgressLambda(
    private val onProgressChanged: (Long?) -> Unit,
    private val onSeekFinished: (Long?, Long?, String) -> Unit,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
    private val seekingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val prog = positionState.longValue
        val direction = if (prog > durationState.longValue) SeekDirection.FORWARD else if (prog < durationState.longValue) SeekDirection.BACKWARD else SeekDirection.NONE
        seekingState.value = false
        onProgressChanged(positionState.longValue)
        onSeekFinished(durationState.longValue, prog, direction.name.lowercase(Locale.ROOT))
    }
}
