/*
 * Turns key-down events into moves of the row's shared selected index and into tile clicks. The
 * index lives in rowState.indexState, which the row's rendering also reads, so this handler and
 * the drawn selection stay in step through that one value. Every branch returns false, which
 * leaves the event unconsumed. While scrolling is locked, no branch changes state.
 */
package app.ui.lists

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import tiles.TileModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Key handler for the row — on key-down, moves the selected index or selects the current tile.
 */
internal class TileRowKeyHandler(
    private val isScrollLocked: Boolean,
    private val rowState: StorytellerListState,
    private val items: ImmutableList<TileModel>,
    private val maxItems: Int,
    private val focusManager: FocusManager,
    private val onTileClick: (String) -> Unit,
) : Function1<KeyEvent, Boolean> {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        // Only key-down events are handled; all others return before any state
        // changes.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        // The native key code is wrapped as a Compose Key so it can be compared with the Key
        // constants below.
        val key = Key(event.keyCode)
        when {
            key == Key.DirectionRight -> {
                if (isScrollLocked) return false
                // The upper bound is the smaller of the list size and maxItems. With 10 items and
                // maxItems 6, the index stops at 5, and pressing right at that bound does nothing.
                if (rowState.indexState.value + 1 < minOf(items.size, maxItems)) {
                    rowState.indexState.value++
                    return false
                }
                return false
            }
            key == Key.DirectionLeft -> {
                if (isScrollLocked) return false
                // At index 0, the left key moves focus out of the row with FocusDirection.Exit
                // instead of taking the index below zero.
                if (rowState.indexState.value == 0) {
                    focusManager.moveFocus(FocusDirection.Exit)
                    return false
                }
                rowState.indexState.value--
                return false
            }
            key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter -> {
                if (isScrollLocked) return false
                val selectedItem = items[rowState.indexState.value]
                // Placeholder tiles are skipped, so pressing select on one reports no click.
                if (!selectedItem.placeholder) {
                    onTileClick(selectedItem.id)
                    return false
                }
                return false
            }
            else -> return false
        }
    }
}
