/*
 * Decides whether news settings should be fetched: yes when the rate limiter allows a sync,
 * otherwise only when no cached configuration exists.
 */
package news

import app.expiry.SyncKey
import app.state.holder.CacheNewsConfigurationDataSource
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class NewsSyncPolicyImpl(
  private val cacheNewsConfigurationDataSource: CacheNewsConfigurationDataSource,
  private val rateLimiterDataSource: SyncRateLimiter
) : Fetchable {

  override suspend fun fetch(): Boolean {
    val shouldSync = rateLimiterDataSource.shouldSync(key = SyncKey.SYNC_NEWS_SETTINGS)

    // The cache is read only when the limiter says no.
    return if (shouldSync) true
    else {
      cacheNewsConfigurationDataSource.getItems() == null
    }
  }
}
