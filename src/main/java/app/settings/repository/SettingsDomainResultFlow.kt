/*
 * Handles a freshly fetched settings page. It maps the page and saves it into the configuration
 * table, reads the row back, and builds list items from it plus the installation id and user
 * preferences, just as SettingsDomainResultFetch does.
 */
package app.settings.repository

import app.consent3.SettingsPage
import app.mapper2.SettingsItemsBuilder
import app.mapper2.PreviewMapper.mapPreview
import settings.ui.SettingsListItem

class SettingsDomainResultFlow internal constructor(
    private val repository: SettingsRepository
) : suspend (SettingsPage) -> List<SettingsListItem> {
    override suspend fun invoke(flowValue: SettingsPage): List<SettingsListItem> {
        repository.cacheSettingsDataStore.database.settingsConfigurationDao()
            .insertSettingsConfiguration(
                flowValue.mapPreview()
            )

        // The non-null assertion relies on the insert just above, and reading back means the list
        // reflects the stored row rather than the incoming page.
        val settingsConfiguration = repository.cacheSettingsDataStore.database
            .settingsConfigurationDao()
            .loadSettingsConfiguration()!!

        val currentSession = repository.cacheSessionDataSource.getInstallationId()

        return SettingsItemsBuilder.buildItems(
            config = settingsConfiguration,
            installationId = currentSession,
            isEnabled = repository.cacheUserPreferencesDataSource.isNotificationEnabledByUser(),
            savedViewType = repository.cacheUserPreferencesDataSource.getCollapsedViewType()
        )
    }
}
