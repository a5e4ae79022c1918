/*
 * Turns a flow of optional single resources into a flow of lists. A null emission reaches
 * downstream as an empty list and a value x as listOf(x), with nothing skipped.
 */
package app.cache

import keys.Keyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleToListFlow<KeyedResource : Keyed>(
    private val upstream: Flow<KeyedResource?>
) : Flow<List<KeyedResource>> {

    override suspend fun collect(collector: FlowCollector<List<KeyedResource>>) {
        upstream.collect(
            Collector(collector)
        )
    }

    private class Collector<KeyedResource : Keyed>(
        private val downstream: FlowCollector<List<KeyedResource>>
    ) : FlowCollector<KeyedResource?> {

        override suspend fun emit(value: KeyedResource?) {
            val list = if (value == null)
                emptyList()
            else
                listOf(value)

            downstream.emit(list)
        }
    }
}
