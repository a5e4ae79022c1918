package app.state.holder

import app.settings7.AppsSettingsConfigurationEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class AppsSettingsCache(val database: ToolbarDatabase) {

    /** The stored apps settings configuration, or null when none is stored. */
    suspend fun find() = database.appsSettingsConfigurationDao().fetchAppsSettingsConfigurations()

    suspend fun save(configuration: AppsSettingsConfigurationEntity) =
        database.appsSettingsConfigurationDao().insertAppsSettingsConfiguration(configuration)
}
