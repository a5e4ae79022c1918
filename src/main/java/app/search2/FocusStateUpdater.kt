/*
 * Mirrors the field's focus into a MutableState flag, so composables that read textFocusState
 * recompose when focus changes.
 */
package app.search2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 *      Focus state updater
 */

class FocusStateUpdater(
    private val textFocusState: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(state: FocusState) {
        textFocusState.value = state.isFocused
    }
}
