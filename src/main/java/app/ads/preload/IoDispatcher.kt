/*
 * Adapts a flow of key-value entity lists into a flow of string pairs. Each collect starts a new
 * collection of the upstream through a private collector, which converts every list and passes it
 * downstream.
 */
package app.ads.preload

import ads.config4.AdsKeyValuePairsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IoDispatcher(
    private val upstream: Flow<List<AdsKeyValuePairsEntity>>,
) : Flow<List<Pair<String, String>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) {
        upstream.collect(KeyValuePairsCollector(collector))
    }

    private class KeyValuePairsCollector(
        private val downstream: FlowCollector<List<Pair<String, String>>>,
    ) : FlowCollector<List<AdsKeyValuePairsEntity>> {

        override suspend fun emit(value: List<AdsKeyValuePairsEntity>) {
            // Order is kept, and an empty list emits an empty list.
            downstream.emit(value.map { entity -> entity.key to entity.value })
        }
    }
}
