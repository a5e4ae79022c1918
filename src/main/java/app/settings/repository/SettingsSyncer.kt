/*
 * Syncs the settings configuration through a throttled fetch, logging failed and skipped runs. On
 * success it stores the mapped configuration and only afterwards, inside also, derives and saves
 * the collapsed view type preference.
 */
package app.settings.repository

import androidx.core.content.edit
import ad.provider.ToolbarAuthenticatorFetcher
import app.cache4.SettingsCacheChecker
import app.consent3.SettingsPage
import app.context.EventLogger
import app.entity.ViewMode
import app.mapper2.PreviewMapper.mapPreview
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import app.state.holder.SettingsCacheDataStore
import cache.network.CacheNetworkResultRepository

class SettingsSyncer internal constructor(
    private val userPreferences: UserPreferencesHolder,
    private val cacheSettingsDataStore: SettingsCacheDataStore,
    private val remoteSettingsConfigurationDataSource: ToolbarAuthenticatorFetcher,
    private val settingsRateThrottleStrategy: SettingsCacheChecker,
    private val logger: EventLogger,
    session: CacheSessionDataSource
) : CacheNetworkResultRepository(session) {
    /**
     * A Loading result is treated as a skipped sync, not as an error.
     */
    suspend fun syncSettings() {
        when (
            val result: Result<SettingsPage> = fetchSessionWhen(
                networkCall = remoteSettingsConfigurationDataSource,
                fetchable = settingsRateThrottleStrategy
            ) as Result<SettingsPage>
        ) {
            is Result.Failure -> logger.logErrorWithCause(
                "SyncSettings failed.",
                Exception(result.failureReason.toString())
            )

            is Result.Loading -> logger.logDebug("SyncSettings skipped.")

            is Result.Success -> {
                // Mapped once so the same entity is both inserted and used for the view-type
                // decision.
                val settingsConfigurationEntity = result.value.mapPreview()
                cacheSettingsDataStore.database
                    .settingsConfigurationDao()
                    .insertSettingsConfiguration(
                        settingsConfigurationEntity
                    ).also {
                        // Pick the collapsed view type from the stored customize-view visibility.
                        val viewType = when {
                            // Example: visible with focused unchecked and standard checked gives
                            // STANDARD, while hidden or focused checked gives FOCUSED whatever
                            // standard says.
                            settingsConfigurationEntity.customizeView.isVisible &&
                                !settingsConfigurationEntity.customizeView.focused.isChecked ->
                                when {
                                    // If the view is visible but both focused and standard are
                                    // unchecked, return@also leaves the lambda and the saved
                                    // preference keeps its previous value.
                                    settingsConfigurationEntity.customizeView.standard.isChecked ->
                                        ViewMode.STANDARD
                                    else -> return@also
                                }

                            else -> ViewMode.FOCUSED
                        }
                        userPreferences.cacheUserPreferencesDataSource
                            .preferences
                            .edit {
                                // Stored by enum name, so renaming ViewMode constants changes what
                                // readers of this key get.
                                putString("collapsed_view_type", viewType.name)
                            }
                    }
            }
        }
    }
}
