/*
 * Clears the search: hides the soft keyboard when a controller is present, drops focus without
 * forcing it, then sends a QueryChanged event carrying uiState.noSearchResults.
 */
package app.search2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.search.SearchEventHandler

class ClearSearchAction(
    private val focusManager: SoftwareKeyboardController?,
    private val searchBarState: FocusManager,
    private val onEvent: SearchEventHandler,
    private val uiState: SearchUiState
) : () -> Unit {

    override fun invoke() {
        focusManager?.hide()
        searchBarState.clearFocus(false)
        onEvent(
            SearchAction.QueryChanged(
                uiState.noSearchResults
            )
        )
    }
}
