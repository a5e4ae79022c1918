/*
 * Holds the data sources and throttle checker that the fetch and flow function classes reach
 * through internal properties, and extends a network repository base typed to lists of settings
 * items.
 */
package app.settings.repository

import app.cache4.SettingsCacheChecker
import ad.provider.ToolbarAuthenticatorFetcher
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.state.holder.SettingsCacheDataStore
import cache.network.BaseNetworkRepository
import settings.ui.SettingsListItem

class SettingsRepository internal constructor(
    internal val cacheSettingsDataStore: SettingsCacheDataStore,
    internal val remoteSettingsConfigurationDataSource: ToolbarAuthenticatorFetcher,
    internal val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
    internal val settingsRateThrottleStrategy: SettingsCacheChecker
) : BaseNetworkRepository<List<SettingsListItem>>(
    cacheSessionDataSource
)
