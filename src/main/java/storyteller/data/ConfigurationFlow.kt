/*
 * Turns each nullable configuration entity from upstream into a StorytellerConfigurationModel, one
 * emission per upstream value, so collectors never receive null.
 */
package storyteller.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import storyteller.config.StorytellerConfigurationEntity
import storyteller.config2.StorytellerConfigurationModel

class ConfigurationFlow(private val upstream: Flow<StorytellerConfigurationEntity?>)
    : Flow<StorytellerConfigurationModel> {

    override suspend fun collect(collector: FlowCollector<StorytellerConfigurationModel>) {
        upstream.collect {
            // Each field falls back to "" on its own: a null entity gives all four empty, while an
            // entity with only apiKey null keeps its other three values.
            val result = StorytellerConfigurationModel(
                apiKey = it?.apiKey ?: "",
                tabCategoryId = it?.tabCategoryId ?: "",
                tabCollectionId = it?.tabCollectionId ?: "",
                clipsAdUnitId = it?.clipsAdUnitId ?: ""
            )
            collector.emit(result)
        }
    }
}
