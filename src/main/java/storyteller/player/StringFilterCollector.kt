/*
 * Passes to the upstream collector only values equal to the target string. Null is dropped, and a
 * non-null value that is not a String fails the cast.
 */
package storyteller.player

import kotlinx.coroutines.flow.FlowCollector

internal class StringFilterCollector
    (
    private val upstream: FlowCollector<Any?>,
    private val target: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as String? == target) {
            upstream.emit(value)
        }
    }
}
