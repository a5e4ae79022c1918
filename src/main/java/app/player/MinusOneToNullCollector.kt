/*
 * Wraps a collector of nullable ints and forwards each value unchanged except -1, which it
 * forwards as null.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

class MinusOneToNullCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        return collector.emit(if (value == -1) {
            null
        } else {
            value
        })
    }
}
