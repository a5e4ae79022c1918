package app.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every upstream value that is `true` and forwards only `false` values
 * to the downstream collector.
 */
class BooleanFilterCollector(val delegate: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * Only false reaches the delegate; true values are dropped with no emission.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            return
        }
        delegate.emit(value)
    }
}
