/*
 * Maps each string that an upstream flow emits to whether it equals a fixed token. The upstream is
 * collected afresh on every collection.
 */
package app.notifications2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenSentFlow(
    private val upstream: Flow<String>,
    private val token: String
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FcmTokenSentCollector(collector, token))
    }

    private class FcmTokenSentCollector(
        private val collector: FlowCollector<Boolean>,
        private val token: String
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // One Boolean is emitted per upstream value, so repeated values are not filtered.
            collector.emit(token == value)
        }
    }
}
