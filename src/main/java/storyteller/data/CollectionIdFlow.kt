/*
 * Maps each configuration emitted upstream to its tab collection id, emitting an empty string when
 * the configuration or its id is null.
 */
package storyteller.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import storyteller.config.StorytellerConfigurationEntity

class CollectionIdFlow(private val upstream: Flow<StorytellerConfigurationEntity?>)
    : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(it?.tabCollectionId ?: "")
        }
    }
}
