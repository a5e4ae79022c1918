package app.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits downstream whether each collected value is non-null
 */
class FilterNonNullCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value maps to false and any string maps to true, including an empty one.
        val isNotNull = value != null
        this.downstream.emit(isNotNull)
    }
}
