package app.settings.repository

import app.entity.SettingsConfigurationEntity
import app.mapper2.SettingsItemsBuilder
import cache.network.Fetchable
import settings.ui.SettingsListItem

class SettingsDomainResultFetch internal constructor(
    private val repository: SettingsRepository
) : Fetchable<List<SettingsListItem>?> {
    /**
     * Builds the settings list from cached data only; returns null when no settings configuration
     * is stored, so callers can tell "nothing cached" from an empty list.
     */
    override suspend fun fetch(): List<SettingsListItem>? {
        val settingsCofiguration: SettingsConfigurationEntity =
            repository.cacheSettingsDataStore.database.settingsConfigurationDao()
                .fetchSettingsConfiguration()
                ?: return null

        // Session and preferences are read on each call, so the list reflects the current session,
        // expanded state and view mode.
        val currentSession = repository.cacheSessionDataSource.session()

        return SettingsItemsBuilder.buildItems(
            configuration = settingsCofiguration,
            session = currentSession,
            isExpanded = repository.cacheUserPreferencesDataSource.isExpanded(),
            viewType = repository.cacheUserPreferencesDataSource.viewMode()
        )
    }
}
