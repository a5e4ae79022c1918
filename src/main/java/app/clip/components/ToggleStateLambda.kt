/*
 * Sets the expanded state and the holder's isVisible to the same value on each call, which keeps
 * the two in step.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

internal class ToggleStateLambda(
    private val flag: BoolHolder,
    private val expandedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        expandedState.value = expand
        flag.isVisible = expand
    }
}
