/*
 * Mirrors the scroll position into isVisible: the flag is true whenever the first visible index is
 * not 0, and false again at the top.
 */
package garretix.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Marks [isVisible] whenever the list is scrolled past its first item.
 */
class ListVisibilityCollector(
    private val listState: LazyListState,
    private val isVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collect does not return on its own, so this runs until its coroutine is cancelled;
        // snapshotFlow emits only when the index changes.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { firstIndex ->
            isVisible.value = firstIndex != 0
        }
    }
}
