package garretix.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item.
 */
class ScrollToTopEffect(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Jumps to the top without animation and suspends until the list has been laid out at
        // index 0.
        listState.scrollToItem(0)
    }
}
