package app.zalmebex

import app.settings.mapper.toSettingsModel

/**
 * Fetches cached news-settings configuration from the local database.
 *
 * @param repository used to access the local cache.
 */
class CachedSettingsFetcher(private val repository: ZalmeBexRepository) : suspend () -> ZalmeBexEntity? {

  /**
   * Retrieves the cached news-settings, or `null` if none exist.
   */
  override suspend operator fun invoke() = repository
    .cacheDataSource
    .database
    .zalmeBexDao()
    .getZalmeBexConfiguration()
    ?.toSettingsModel()
}
