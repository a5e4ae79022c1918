/*
 * A network repository for AppsSettingsModel that passes the session cache to its base class. It
 * re-exposes the other four constructor arguments as public properties, three of them under new
 * names.
 */
package app.config.repository

import app.di.factory.ToolbarStateFetcher
import app.model2.AppsSettingsModel
import app.settings.sync.AppsSettingsEmptyCheck
import app.state.holder.AppsSettingsCache
import app.state.holder.CacheSessionDataSource
import cache.network.BaseNetworkRepository

class AppsSettingsRepository2(
    cacheAppsSettingsDataStore : AppsSettingsCache,
    remoteAppsSettingsConfigurationDataSource : ToolbarStateFetcher,
    preferenceRepository : UserPreferencesCacheHolder,
    appsSettingsThrottleStrategy : AppsSettingsEmptyCheck,
    cacheSessionDataSource : CacheSessionDataSource,
) : BaseNetworkRepository<AppsSettingsModel>(cacheSessionDataSource) {

    /**
     * Plain constructor parameters aren't properties, so these vals are what callers actually
     * reach.
     */
    val cacheSettingsStore = cacheAppsSettingsDataStore
    val remoteSettingsSource = remoteAppsSettingsConfigurationDataSource
    val preferenceRepository = preferenceRepository
    val throttleStrategy = appsSettingsThrottleStrategy
}
