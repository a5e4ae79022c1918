/*
 * Maps each Preferences emission from the upstream flow to the Boolean stored under PRE_SELL_DATA,
 * collecting upstream only when collected itself.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SellMyDataFlow(private val upstream: Flow<Preferences>): Flow<Boolean?> {

    private class SellMyDataFlowCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Null when the key is absent; equal values are emitted again unchanged.
            collector.emit(value[SellDataStore.PRE_SELL_DATA])
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            SellMyDataFlowCollector(
            collector =  collector
            )
        )
    }
}
