/*
 * Links the view model's event flows to the top bar's focus, keyboard and text. run starts three
 * coroutines in scope, one per flow, and each keeps collecting until the scope is cancelled.
 * Calling run again adds another set of collectors, so each event would then be handled twice.
 */
package app.search2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchTopBarEffect(
    private val scope: CoroutineScope,          // coroutineScope
    private val viewModel: SearchViewModel,
    private val searchBarState: FocusManager,
    private val view: View,
    private val keyboard: androidx.compose.ui.focus.FocusRequester,
    private val textState: MutableState<TextFieldValue>
) {
    fun run() {
        scope.launch {
            viewModel.openEvents.collect {
                searchBarState.clearFocus(false)
                // The safe call skips hiding the keyboard when no insets controller is returned
                // for the view.
                ViewCompat.getWindowInsetsController(view)
                    ?.hide(WindowInsetsCompat.Type.ime())
            }
        }

        // cleared events
        scope.launch {
            viewModel.clickEvents.collect {
                viewModel.queryText.update { "" }
            }
        }

        // submitted events
        scope.launch {
            viewModel.submitEvents.collect { query ->
                keyboard.requestFocus()

                // A null query becomes "", and the caret is placed after the last character, so
                // "abc" gives TextRange(3, 3).
                val text = query?.toString().orEmpty()
                val len = text.length

                textState.value = TextFieldValue(
                    text = text,
                    selection = TextRange(
                        start = len,
                        end = len
                    )
                )
            }
        }
    }
}
