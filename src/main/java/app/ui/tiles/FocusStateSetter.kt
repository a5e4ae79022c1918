/*
 * Focus-change callback that copies the isFocused flag of each reported FocusState into the shared
 * Boolean state.
 */
package app.ui.tiles

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Stores whether the element is focused.
 */
class FocusStateSetter(
    private val focusState: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(it: FocusState) {
        focusState.value = it.isFocused
    }
}
