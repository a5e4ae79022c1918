/*
 * Copies the UI state's searchText into the text field state when the two differ, placing the
 * caret at the end of the text.
 */
package app.search2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class SyncSearchTextEffect(
    private val searchState: SearchUiState,
    private val textState: MutableState<TextFieldValue>
){
    fun run() {

        val currentText = textState.value.text
        val externalText = searchState.searchText

        // Writing only when the texts differ keeps the user's selection; "hi" replacing "h" gives
        // TextRange(2, 2).
        if (externalText != currentText) {
            val len = externalText.length

            textState.value = TextFieldValue(
                text = externalText,
                selection = TextRange(
                    start = len,
                    end = len
                )
            )
        }
    }
}
