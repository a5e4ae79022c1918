/*
 * Forwards the negation of each value, which must be a non-null Boolean or the cast throws.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

internal class InvertingCollector(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = delegate.emit(!(value as Boolean))
}
