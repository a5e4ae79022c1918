/*
 * Wraps a Boolean FlowCollector, passing every emitted value unchanged to delegate.
 */
package ui.common

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val delegate: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        delegate.emit(value)
    }
}
