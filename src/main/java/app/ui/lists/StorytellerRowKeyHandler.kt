/*
 * Builds the modifier chain that gives a tile row key handling and focus tracking, usable as a
 * plain Modifier-to-Modifier function.
 */
package app.ui.lists

import androidx.compose.foundation.focusable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import tiles.TileModel

/**
 * A null tiles list is replaced by an empty persistent list, so key handling still runs for a row
 * without tiles.
 */
internal class StorytellerRowKeyHandler(
    private val tiles: ImmutableList<TileModel>?,
    private val selection: StorytellerListState,
    private val index: Int,
    private val focusManager: FocusManager,
    private val onKey: (String) -> Unit,
    private val isFocused: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>
) : Function1<Modifier, Modifier> {
    /**
     * isFocused is read once, when invoke runs, and focus changes are written to focusedState
     * instead; onFocusChanged sits before focusable so it observes that node's focus.
     */
    override fun invoke(input: Modifier): Modifier = input
        .onKeyEvent(TileRowKeyHandler(isFocused.value, selection, tiles ?: persistentListOf(), index, focusManager, onKey))
        .onFocusChanged(TileRowFocusListener { focusedState.value = it })
        .focusable(true)
}
