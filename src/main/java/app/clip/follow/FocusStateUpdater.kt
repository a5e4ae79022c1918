/*
 * Writes isFocused into the held Boolean state each time the focus state changes.
 */
package app.clip.follow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateUpdater(private val focusState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        focusState.value = focus.isFocused
    }
}
