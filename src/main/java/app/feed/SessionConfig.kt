/*
 * Builds the paging configuration from the first stored read configuration, using fallback sizes
 * when none is stored, and doubles every size when a category is given.
 */
package app.feed

import androidx.paging.PagingConfig
import app.appconfiguration.AppConfigurationDaos
import kotlinx.coroutines.flow.first

class SessionConfig(
  private val settings: AppConfigurationDaos
) {
  suspend fun getPagingConfig(categoryId: String?): PagingConfig {
    val configurationDao = settings.readConfigurationDao.observeReadConfiguration().first()
    val defaultSize = configurationDao?.pageSize ?: 10
    val defaultPrefetch = configurationDao?.prefetchDistance ?: 5
    val defaultInitial = configurationDao?.initialLoadSize ?: 10

    // Example with fallbacks: no category gives 10, 5 and 9; a category gives 20, 10 and 19.
    val isBriefing = !categoryId.isNullOrBlank()
    val multiplier = if (isBriefing) 2 else 1

    return PagingConfig(
      pageSize = defaultSize * multiplier,
      prefetchDistance = defaultPrefetch * multiplier,
      initialLoadSize = defaultInitial * multiplier - 1
    )
  }
}
