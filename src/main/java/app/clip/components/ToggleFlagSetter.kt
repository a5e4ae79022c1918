/*
 * Writes each new boolean to the Compose state and then to the holder's `isVisible`, keeping them
 * equal.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

internal class ToggleFlagSetter(private val flagHolder: BoolHolder, private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        flagHolder.isVisible = value
    }
}
