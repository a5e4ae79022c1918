package app.zalmebex

import app.consent3.TopicSelectionScreen

/**
 * Stores news settings received from the remote source in the local cache.
 *
 * @param repository news settings repository providing cache access.
 */
class SettingsCacheCollector(private val repository: ZalmeBexRepository) : suspend (TopicSelectionScreen) -> ZalmeBexEntity {

  /**
   * Stores the provided remote settings in the local cache and returns the mapped settings.
   */
  override suspend operator fun invoke(settings: TopicSelectionScreen) =
    repository.cacheSettings(settings)
}
