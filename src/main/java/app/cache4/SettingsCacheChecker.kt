package app.cache4

import app.expiry.SyncKey
import app.state.holder.SettingsCacheDataStore
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class SettingsCacheChecker(
    private val settingsStore: SettingsCacheDataStore,
    private val rateLimiter: SyncRateLimiter,
): Fetchable {

    // True when a settings fetch is due: the rate limiter allows a sync or nothing is cached yet.
    override suspend fun fetch(): Boolean {
        // Short-circuits before reading the store, so the cache lookup only runs when the rate
        // limiter says no sync is due.
        if (rateLimiter.shouldSync(SyncKey.SYNC_SETTINGS)) {
            return true
        }
        val settings = settingsStore.getSettings()
        return settings == null
    }

}
