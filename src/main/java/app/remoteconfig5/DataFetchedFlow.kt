/*
 * Turns an integer key flow into a Boolean flow by wrapping the downstream collector, emitting
 * true for each nonzero value and false for zero.
 */
package app.remoteconfig5

import app.datastore.KeyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataFetchedFlow(private val source: KeyFlow<Int>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DataFetchedCollector(collector))
    }

    class DataFetchedCollector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The value is cast to Number, so 3 emits true and 0 emits false.
            collector.emit((value as Number).toInt() != 0)
        }
    }
}
