/*
 * Forwards every non-null Pair value and drops nulls. A value that is not a Pair makes the cast
 * throw.
 */
package app.page.loading

import kotlinx.coroutines.flow.FlowCollector

class PairFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as Pair<*, *>?)?.let { upstream.emit(it) }
    }
}
