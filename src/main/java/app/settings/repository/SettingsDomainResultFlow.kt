package app.settings.repository

import app.consent3.SettingsPage
import app.mapper2.SettingsItemsBuilder
import app.mapper2.mapPreview
import settings.ui.SettingsListItem

class SettingsDomainResultFlow internal constructor(
    private val repository: SettingsRepository
) {
    /**
     * Stores the incoming page first, then reads it back, so the list is built from the same
     * stored entity the cache-only path uses.
     */
    suspend fun fetch(flowValue: SettingsPage): List<SettingsListItem> {
        repository.cacheSettingsDataStore.database.settingsConfigurationDao()
            .insertSettingsConfiguration(
                settingsConfigurationEntity = flowValue.mapPreview()
            )

        // Non-null is assumed because the insert just above ran; an empty read here throws.
        val settingsConfiguration = repository.cacheSettingsDataStore.database
            .settingsConfigurationDao()
            .fetchSettingsConfiguration()!!

        val currentSession = repository.cacheSessionDataSource.session()

        return SettingsItemsBuilder.buildItems(
            configuration = settingsConfiguration,
            session = currentSession,
            isExpanded = repository.cacheUserPreferencesDataSource.isExpanded(),
            viewType = repository.cacheUserPreferencesDataSource.viewMode()
        )
    }
}
