package app.settings.repository

import app.consent3.SettingsPage
import app.result2.Result
import cache.network.Fetchable

class SettingsConfigFetch internal constructor(
    private val repository: SettingsRepository
) : Fetchable<Result<SettingsPage>> {
    /**
     * Fetches the remote settings page through fetchSessionWhen, using the settings throttle
     * strategy to decide whether the network call is made.
     */
    override suspend fun fetch(): Result<SettingsPage> = repository.fetchSessionWhen(
        fetchable = repository.remoteSettingsConfigurationDataSource,
        CacheChecker = repository.settingsRateThrottleStrategy
    )
}
