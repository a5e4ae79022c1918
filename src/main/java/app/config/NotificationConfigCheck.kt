/*
 * Returns true when the rate limiter says notification config is due to sync, or when the cached
 * configuration loads as null.
 */
package app.config

import app.expiry.SyncKey
import app.state.holder.CacheNotificationConfigDataSource
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class NotificationConfigCheck(
    private val ds: CacheNotificationConfigDataSource,
    private val rateLimiter: SyncRateLimiter
) : Fetchable {

    override suspend fun fetch(): Boolean {
        // Checked first, so the cache is not read when a sync is due.
        if (rateLimiter.shouldSync(SyncKey.SYNC_NOTIFICATION_CONFIG)) return true
        return ds.loadNotificationConfiguration() == null
    }
}
