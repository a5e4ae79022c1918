/*
 * Wraps the repository as a suspend function that runs fetchSessionWhen with the remote settings
 * source and the throttle checker, then casts the outcome to a settings-page result.
 */
package app.settings.repository

import app.consent3.SettingsPage
import app.result2.Result
import cache.network.Fetchable

class SettingsConfigFetch internal constructor(
    private val repository: SettingsRepository
) : suspend () -> Result<SettingsPage> {
    override suspend fun invoke(): Result<SettingsPage> = repository.fetchSessionWhen(
        networkCall = repository.remoteSettingsConfigurationDataSource,
        fetchable = repository.settingsRateThrottleStrategy
    ) as Result<SettingsPage>
}
