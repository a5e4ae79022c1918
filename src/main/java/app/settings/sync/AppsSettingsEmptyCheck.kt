/*
 * Decides whether the apps settings configuration should be fetched.
 */
package app.settings.sync

import app.expiry.SyncKey
import app.state.holder.AppsSettingsCache
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class AppsSettingsEmptyCheck internal constructor(
    private val dataSource: AppsSettingsCache,
    private val rateLimiterDataSource: SyncRateLimiter,
) : Fetchable {
    override suspend fun fetch(): Boolean {
        return when {
            // A due rate-limit window wins; otherwise this returns true only when no configuration
            // row is stored.
            rateLimiterDataSource.shouldSync(key = SyncKey.SYNC_APPS_SETTINGS_CONFIG) -> true

            else -> dataSource.database.appsSettingsConfigurationDao()
                .fetchAppsSettingsConfigurations() == null
        }
    }
}
