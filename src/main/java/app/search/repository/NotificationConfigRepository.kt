/*
 * Loads the cached notification configuration and reduces it to a SearchBar that holds only the
 * search bar's icon URL.
 */
package app.search.repository

import app.state.holder.CacheNotificationConfigDataSource
import search.model.SearchBar

class NotificationConfigRepository(
    private val cacheNotificationConfigurationDataSource: CacheNotificationConfigDataSource
) {
    suspend fun loadConfig(): SearchBar? {
        // Yields null when the configuration or its searchBar is absent.
        return cacheNotificationConfigurationDataSource.loadNotificationConfiguration()
            ?.searchBar
            ?.let {
                SearchBar(it.iconUrl)
            }
    }
}
