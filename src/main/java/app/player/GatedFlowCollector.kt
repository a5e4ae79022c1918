package app.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * The gate StateFlowForwarder puts before its downstream: the state flow's current value at the
 * start of collection stays behind it, every later value (a change) is forwarded to [delegate].
 */
class GatedFlowCollector(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var open = false

    override suspend fun emit(value: Any?) {
        if (!open) {
            open = true
            return
        }
        delegate.emit(value)
    }
}
