/*
 * Reads, updates and clears the stored apps configuration by forwarding each suspending call
 * straight to the Room database's apps configuration DAO and returning its result.
 */
package app.state.holder

import app.entity.AppsConfigurationEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

class CacheAppsConfigurationDataSource(val database: ToolbarDatabase) {

    suspend fun loadAppsConfiguration() = database.appsConfigurationDao().loadAppsConfig()

    suspend fun updateAppsConfiguration(config: AppsConfigurationEntity) =
        database.appsConfigurationDao().updateAppsConfiguration(config)

    suspend fun clearTokenData() = database.appsConfigurationDao().deleteAll()
}
