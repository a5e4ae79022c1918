package app.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Scroll position patch of a row whose tiles animate when they reorder (keyed items).
 *
 * A keyed lazy list keeps its first visible item in place when items are inserted or moved before
 * it, so a row that showed its start no longer does once a tile moves to the front. While it is
 * remembered, the patch watches the row: when the row was at its very start and its first visible
 * item is still the same tile but now stands at a later index, the row is scrolled back to the
 * start. A scroll by the user always changes the first visible tile or its offset, never only its
 * index, so it is left alone.
 */
class ListScrollPositionPatch(private val listState: LazyListState) : RememberObserver {

    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        val patchScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = patchScope
        patchScope.launch {
            var previous: FirstItem? = null
            snapshotFlow {
                val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                FirstItem(first?.key, first?.index ?: 0, listState.firstVisibleItemScrollOffset)
            }.collect { current ->
                val before = previous
                previous = current
                if (before != null && before.index == 0 && before.offset == 0 &&
                    current.key != null && current.key == before.key && current.index > 0
                ) {
                    listState.scrollToItem(0)
                }
            }
        }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() {
        onForgotten()
    }

    private data class FirstItem(val key: Any?, val index: Int, val offset: Int)
}
