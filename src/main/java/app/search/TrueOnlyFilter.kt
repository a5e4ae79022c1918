package app.search

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFilter(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    // Emits true only when the incoming value is Boolean.TRUE, false otherwise
    override suspend fun emit(value: Any?) {
        // A null or false input both emit false; a non-Boolean value throws ClassCastException.
        val candidate = value as Boolean?
        val b = candidate == true
        delegate.emit(b)
    }
}
