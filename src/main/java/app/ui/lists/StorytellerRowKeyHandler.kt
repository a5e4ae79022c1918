package app.ui.lists

import androidx.compose.foundation.focusable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.collections.immutable.ImmutableList
import tiles.TileModel
import ui.state.MutableStateSetter

/**
 * Modifier transform for a tile row: key handling, focus tracking and focusability, applied in
 * that order.
 */
internal class StorytellerRowKeyHandler(
    private val tiles: ImmutableList<TileModel>?,
    private val selection: StorytellerListState,
    private val index: Int,
    private val focusRequester: FocusRequester,
    private val onKey: (TileModel) -> Unit,
    private val isFocused: MutableState<Boolean>,
    private val focusRequesterState: MutableState<FocusRequester>
) : Function1<Modifier, Modifier> {
    override fun invoke(input: Modifier): Modifier = input
        .onKeyEvent(TileRowKeyHandler(isFocused.value, selection, tiles, index, focusRequester, onKey))
        .onFocusChanged(TileRowFocusListener(MutableStateSetter(focusRequesterState, 1)))
        .focusable(true)
}
