/*
 * Returns true when the rate limiter says weather is due to sync, or when the weather config's own
 * fetch yields null.
 */
package app.config

import app.expiry.SyncKey
import app.state.holder.WeatherConfig
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class WeatherConfigCheck(
    private val dataSource: WeatherConfig,
    private val rateLimiterDataSource: SyncRateLimiter
) : Fetchable {

    override suspend fun fetch(): Boolean {
        if (rateLimiterDataSource.shouldSync(SyncKey.SYNC_WEATHER)) return true
        return dataSource.fetch() == null
    }
}
