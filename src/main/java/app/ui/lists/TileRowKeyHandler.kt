package app.ui.lists

import H0.b_2
import H0.d_2
import H0.g_2
import androidx.compose.ui.input.key.KeyEvent
import tiles.TileModel
import kotlinx.collections.immutable.ImmutableList
import w0.n_2

/**
 * Key handler for the row — on key-down, moves the selected index or selects the current tile.
 */
internal class TileRowKeyHandler(
    private val isScrollLocked: Boolean,
    private val rowState: StorytellerListState,
    private val items: ImmutableList<TileModel>,
    private val maxItems: Int,
    private val focusManager: n_2,
    private val onTileClick: (String) -> Unit,
) : Function1<KeyEvent, Boolean> {

    /**
     * Every branch returns false, so key events always pass on to other handlers even after the
     * index moves or a tile is clicked.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        // Only events whose d_2.b value is 2 are handled; all others return before any state
        // changes.
        if (d_2.b(event) != 2) return false
        val key = g_2.a(event.keyCode)
        when {
            b_2.a(key, b_2.e) -> {
                if (isScrollLocked) return false
                // The index stops at one less than the smaller of the item count and maxItems, so
                // it never passes either limit.
                if (rowState.indexState.value + 1 < minOf(items.size, maxItems)) {
                    rowState.indexState.value++
                    return false
                }
                return false
            }
            b_2.a(key, b_2.d) -> {
                if (isScrollLocked) return false
                // At index 0 the key moves focus out of the row through focusManager and leaves
                // the index unchanged.
                if (rowState.indexState.value == 0) {
                    focusManager.f(8)
                    return false
                }
                rowState.indexState.value--
                return false
            }
            b_2.a(key, b_2.f) || b_2.a(key, b_2.i) || b_2.a(key, b_2.m) -> {
                if (isScrollLocked) return false
                // The index is assumed to be in range for items; placeholder tiles ignore the
                // select keys.
                val selectedItem = items[rowState.indexState.value]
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
