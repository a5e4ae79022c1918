/*
 * Returns true when the rate limiter says news is due to sync, or when no news items are cached.
 */
package app.config

import app.expiry.SyncKey
import app.state.holder.CacheNewsConfigurationDataSource
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class NewsConfigCheck(
    private val dataSource: CacheNewsConfigurationDataSource,
    private val rateLimiterDataSource: SyncRateLimiter
) : Fetchable {

    override suspend fun fetch(): Boolean {
        // Checked first, so the cache is not read at all when a sync is due.
        if (rateLimiterDataSource.shouldSync(SyncKey.SYNC_NEWS)) return true
        return dataSource.getItems() == null
    }
}
