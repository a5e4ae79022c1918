package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Reads the stored notification configuration through the Room DAO.
 */
class CacheNotificationConfigDataSource(private val database: ToolbarDatabase) {

    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun loadNotificationConfiguration() =
        database.notificationConfigurationDao().loadNotificationConfiguration()
}
