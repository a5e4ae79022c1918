/*
 * Turns each Compose focus change into a SearchAction.OnFocusChanged event sent through onEvent,
 * carrying only whether the field is focused.
 */
package app.search2

import androidx.compose.ui.focus.FocusState
import app.search.SearchEventHandler

class FocusChangeReporter(
    private val onEvent: SearchEventHandler
) : (FocusState) -> Unit {

    override fun invoke(state: FocusState) {
        onEvent(
            SearchAction.OnFocusChanged(
                focused = state.isFocused
            )
        )
    }
}
