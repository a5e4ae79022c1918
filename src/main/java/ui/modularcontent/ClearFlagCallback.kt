package ui.modularcontent

import androidx.compose.runtime.MutableState

/**
 * Resets the flag to false on every event, whatever its content, so repeated events leave it
 * false.
 */
class ClearFlagCallback(private val flagState: MutableState<Boolean>) : (k5.e_2.a_2.d_2) -> Unit {
    override fun invoke(event: k5.e_2.a_2.d_2) {
        flagState.value = false
    }
}
