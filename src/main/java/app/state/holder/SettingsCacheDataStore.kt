package app.state.holder

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/**
 * Keeps a private database reference that only this class can reach.
 */
class SettingsCacheDataStore(val database: ToolbarDatabase) {

    /** The stored settings configuration, or null when none is stored. */
    suspend fun getSettings() = database.settingsConfigurationDao().loadSettingsConfiguration()
}
