/*
 * Wraps a collector so that only false values reach the delegate and every true is dropped.
 */
package app.pager

import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlowCollector(private val delegate: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            delegate.emit(value)
        }
    }
}
