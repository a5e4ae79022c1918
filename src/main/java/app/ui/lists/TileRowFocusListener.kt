package app.ui.lists

import androidx.compose.ui.focus.FocusState

/**
 * Focus listener for the row — reports whether the row or a child has focus.
 */
internal class TileRowFocusListener(
    private val onFocusChanged: (Boolean) -> Unit,
) : Function1<FocusState, Unit> {

    /**
     * Counts the row as focused when it or any child holds focus.
     */
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState.hasFocus || focusState.isFocused)
    }
}
