package app.content.read

import app.feed.model.FeedItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-empty lists on to the downstream collector.
 */
class NonEmptyItemsFilter(
    private val downstream: FlowCollector<List<FeedItem>>
) : FlowCollector<List<FeedItem>> {
    /**
     * Empty lists are dropped, so downstream state is never cleared by an empty emission.
     */
    override suspend fun emit(value: List<FeedItem>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
