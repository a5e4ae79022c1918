/*
 * Gesture callback that ignores the tap offset, writes the fixed positionMs into the player state,
 * then marks seekedState true.
 */
package app.clip.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class SeekAndMarkLambda(
    private val positionMs: Long,
    private val player: MutableLongState,
    private val seekedState: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        player.longValue = positionMs
        seekedState.value = true
    }
}
