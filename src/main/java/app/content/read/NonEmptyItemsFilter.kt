package app.content.read

import app.feed.model.Identifiable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-empty lists on to the downstream collector.
 */
class NonEmptyItemsFilter(
    private val downstream: FlowCollector<List<Identifiable>>
) : FlowCollector<List<Identifiable>> {
    /**
     * Empty lists are dropped, so downstream state is never cleared by an empty emission.
     */
    override suspend fun emit(value: List<Identifiable>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
