package ui.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source flow into [item] through a [BooleanFlowCollector].
 */
suspend fun Flow<Boolean>.collectItems(item: FlowCollector<Any>) {
    // Every element is passed through BooleanFlowCollector before it reaches item.
    collect(BooleanFlowCollector(item))
}
