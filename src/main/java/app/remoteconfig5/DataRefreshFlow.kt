/*
 * Turns an integer key flow into a Boolean flow by wrapping the downstream collector together with
 * a SessionComponent, emitting one Boolean per source value by comparing it with a fixed
 * threshold.
 */
package app.remoteconfig5

import app.datastore.KeyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataRefreshFlow(
    private val source: KeyFlow<Int>,
    private val store: SessionComponent
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DataRefreshCollector(
                collector = collector,
                store = store
            )
        )
    }

    internal class DataRefreshCollector<T>(
        private val collector: FlowCollector<Boolean>,
        private val store: SessionComponent
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast to Number precedes the comparison, so 180499 emits true, while 180500 and
            // anything above emit false.
            val intValue = (value as Number).toInt()
            val config = store.config
            // A refresh is needed while the stored value is below 180500
            collector.emit(
                180500 > intValue
            )
        }
    }
}
