package storyteller.data

import data.remote.StorytellerSource
import kotlinx.coroutines.flow.Flow
import storyteller.config.StorytellerConfigurationEntity

/**
 * The storyteller configuration as the screens read it: both flows follow the row that the
 * storyteller configuration DAO stores.
 */
class StorytellerRepositoryImpl(
    private val storytellerConfigurationDao: app.storyteller2.StorytellerSource,
) : StorytellerSource {

    override fun getStorytellerConfiguration(): ConfigurationFlow = ConfigurationFlow(configuration())

    override fun storytellerService(): CollectionIdFlow = CollectionIdFlow(configuration())

    @Suppress("UNCHECKED_CAST")
    private fun configuration(): Flow<StorytellerConfigurationEntity?> =
        storytellerConfigurationDao.storytellerConfiguration as Flow<StorytellerConfigurationEntity?>
}
