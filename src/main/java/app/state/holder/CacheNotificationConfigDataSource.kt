/*
 * Loads and stores the notification configuration through the Room database's notification
 * configuration DAO, with both calls suspending and returning the DAO's result unchanged.
 */
package app.state.holder

import app.entity.NotificationConfigurationEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

class CacheNotificationConfigDataSource(private val database: ToolbarDatabase) {

    /**
     * Reads the stored configuration in one suspending DAO call.
     */
    suspend fun loadNotificationConfiguration() =
        database.notificationConfigurationDao().loadNotificationConfiguration()

    /** Stores the configuration, replacing the stored row with the same id. */
    suspend fun insertNotificationConfiguration(configuration: NotificationConfigurationEntity) =
        database.notificationConfigurationDao().insertNotificationConfiguration(configuration)
}
