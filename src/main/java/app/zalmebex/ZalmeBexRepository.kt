package app.zalmebex

import app.cache.converter.DatabaseHolder
import app.consent3.TopicSelectionScreen
import app.entity.ZalmeBexConfigurationEntity
import app.entity.ZalmeBexTopicEntity
import app.result2.Result
import app.settings.mapper.toSettingsModel
import app.state.holder.CacheSessionDataSource
import app.sync.SyncException
import app.toolbar3.ToolbarStatusRequester
import cache.network.BaseNetworkRepository
import app.zalmebex.model.NewsCategoryModel
import news.NewsSyncPolicyImpl
import app.time.TimeDateUtils

/**
 * Repository managing remote and local data for news settings,
 * coordinating fetch, caching, and syncing of user topic selections.
 *
 * @property remoteDataSource provides remote operations for settings retrieval and updates.
 * @property cacheDataSource accesses local cache for settings.
 * @property updateRepository handles pushing selected topics to the remote service.
 * @property throttleStrategy controls when remote fetches should be allowed.
 * @property timeDateUtils utilities for time calculations.
 */
class ZalmeBexRepository(
  val remoteDataSource: ToolbarStatusRequester,
  val cacheDataSource: DatabaseHolder,
  val updateRepository: ZalmeBexUpdateRepository,
  val throttleStrategy: NewsSyncPolicyImpl,
  val timeDateUtils: TimeDateUtils,
  cacheSessionDataSource: CacheSessionDataSource,
) : BaseNetworkRepository<ZalmeBexEntity>(cacheSessionDataSource) {

  /**
   * Converts a [TopicSelectionScreen] into [ZalmeBexConfigurationEntity],
   * caches it locally and returns the mapped settings.
   */
  suspend fun cacheSettings(settings: TopicSelectionScreen): ZalmeBexEntity {
    // The id is always 1, so each insert targets the same single cached row and a new remote
    // result takes the place of the previous configuration.
    val entity = ZalmeBexConfigurationEntity(
      id = 1,
      isSettingsFromHostApp = settings.isSettingsOnHostApp,
      title = settings.title,
      iconUrl = settings.iconUrl,
      description = settings.description,
      warningIconUrl = settings.warningIconUrl,
      warningMessage = settings.warningMessage,
      selectAllOptionText = settings.selectAllOptionText,
      deselectAllOptionText = settings.deselectAllOptionText,
      topics = settings.topicsList.map { topic ->
        ZalmeBexTopicEntity(
          id = topic.id,
          name = topic.name,
          iconUrl = topic.iconUrl,
          subscribedTime = topic.subscribedTime?.seconds
        )
      },
      leftActionLabel = settings.leftActionLabel,
      rightActionLabel = settings.rightActionLabel
    )
    // Insert must finish before mapping so callers get back exactly what was stored; the returned
    // model comes from the entity, not from the remote object.
    cacheDataSource.database.zalmeBexDao().insertZalmeBex(entity)
    return entity.toSettingsModel()
  }

  /**
   * Deletes the cached news settings.
   */
  suspend fun removeAll() = cacheDataSource.database.zalmeBexDao().deleteAll()

  /**
   * Fetches news settings remotely and caches them upon success.
   */
  suspend fun fetchAndCacheSettings() {
    // A null strategy is passed here, unlike RemoteSettingsFetcher, so this fetch is not gated by
    // throttleStrategy.
    when (val result = fetchSessionWhen(remoteDataSource, null)) {
      is Result.Success -> cacheSettings(result.value as TopicSelectionScreen)
      is Result.Failure -> throw SyncException(result.failureReason)
      is Result.Loading -> Unit
    }
  }

  /**
   * Updates local settings with selected topics and pushes changes remotely.
   *
   * @param topicList list of selected topic categories from UI.
   */
  suspend fun syncSelectedTopics(topicList: List<NewsCategoryModel>) {
    // With no cached configuration there is nothing to merge the topics into, so neither the cache
    // nor the remote service is updated.
    val cache = cacheDataSource.database
      .zalmeBexDao()
      .getZalmeBexConfiguration()
      ?: return
    // Whole seconds since the epoch, matching the seconds field that cacheSettings copies from the
    // remote timestamp.
    val now = System.currentTimeMillis() / 1000
    // Unsubscribed topics get 0 rather than null, so every topic in the new list carries an
    // explicit time.
    val topics = topicList.map { category ->
      ZalmeBexTopicEntity(
        id = category.id,
        name = category.title,
        iconUrl = category.imageUrl,
        subscribedTime = if (category.isSelected) now else 0L
      )
    }
    // All display fields are copied from the cached row; only topicsList is replaced by the
    // caller's list.
    val updated = ZalmeBexConfigurationEntity(
      id = cache.id,
      title = cache.title,
      iconUrl = cache.iconUrl,
      description = cache.description,
      warningIconUrl = cache.warningIconUrl,
      warningMessage = cache.warningMessage,
      selectAllOptionText = cache.selectAllOptionText,
      deselectAllOptionText = cache.deselectAllOptionText,
      topics = topics,
      leftActionLabel = cache.leftActionLabel,
      rightActionLabel = cache.rightActionLabel,
      isSettingsFromHostApp = cache.isSettingsFromHostApp
    )
    // The local update happens before the upload, so the cache keeps the new selection even if the
    // upload later fails.
    cacheDataSource.database
      .zalmeBexDao()
      .updateZalmeBex(updated)

    // push only subscribed topics to remote updater
    val subscribed = topics.filterTo(ArrayList()) { it.isSubscribed }
    // Only the filtered subset is sent; topics left with time 0 are absent from the upload.
    updateRepository.uploadSettings(subscribed)
  }
}
