package app.zalmebex

import app.settings.mapper.toSettingsModel

/**
 * Fetches cached news-settings configuration from the local database.
 *
 * @param repository used to access the local cache.
 */
class CachedSettingsFetcher(private val repository: ZalmeBexRepository) {

  /**
   * Retrieves the cached news-settings, or `null` if none exist.
   */
  suspend operator fun invoke() = repository
    .cacheDataSource
    .database
    .configurationDao()
    .getZalmeBexConfiguration()
    ?.toSettingsModel()
}
