/*
 * Keyboard action that hides the software keyboard when a controller exists, clears focus, then
 * sends the current query to the event handler as a search-triggered action.
 */
package app.search2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.search.SearchEventHandler

class DismissPopupAction(
    private val popupHandle: SoftwareKeyboardController?,
    private val visibleState: FocusManager,
    private val popupBuilder: SearchEventHandler,
    private val popupState: SearchUiState,
) : Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(handle: KeyboardActionScope) {
        popupHandle?.hide()
        visibleState.clearFocus(false)
        // The query is read when the key fires, from the state held here.
        val action = SearchAction.OnSearchTriggered(popupState.query)
        popupBuilder.invoke(action)
    }
}
