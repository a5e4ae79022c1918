/*
 * Passes on only false values to the wrapped collector and drops every true one.
 */
package app.pager

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(private val delegate: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) delegate.emit(value)
    }
}
