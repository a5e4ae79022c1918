package app.content.read

import androidx.compose.runtime.MutableState
import app.feed.model.FeedItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each collected FeedItem list in the items state.
 */
class ItemsStateCollector(
    private val itemsState: MutableState<List<FeedItem>>
) : FlowCollector<List<FeedItem>> {
    /**
     * Each list replaces the previous value; nothing is merged or compared.
     */
    override suspend fun emit(value: List<FeedItem>) {
        itemsState.value = value
    }
}
