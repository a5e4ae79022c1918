/*
 * Builds the settings list only from stored data, with no network call. It reads the cached
 * configuration and combines it with the installation id and two user preferences through
 * SettingsItemsBuilder.
 */
package app.settings.repository

import app.entity.SettingsConfigurationEntity
import app.mapper2.SettingsItemsBuilder
import cache.network.Fetchable
import settings.ui.SettingsListItem

class SettingsDomainResultFetch internal constructor(
    private val repository: SettingsRepository
) : suspend () -> List<SettingsListItem>? {
    override suspend fun invoke(): List<SettingsListItem>? {
        // When nothing is stored, this returns null before the session or preferences are read, so
        // callers must handle a missing list.
        val settingsCofiguration: SettingsConfigurationEntity =
            repository.cacheSettingsDataStore.database.settingsConfigurationDao()
                .loadSettingsConfiguration()
                ?: return null

        val currentSession = repository.cacheSessionDataSource.getInstallationId()

        return SettingsItemsBuilder.buildItems(
            config = settingsCofiguration,
            installationId = currentSession,
            isEnabled = repository.cacheUserPreferencesDataSource.isNotificationEnabledByUser(),
            savedViewType = repository.cacheUserPreferencesDataSource.getCollapsedViewType()
        )
    }
}
