package app.sync.ratelimit

import app.expiry.ExpiryPeriod
import app.expiry.SyncKey
import java.util.concurrent.TimeUnit

/**
 * Determines if a content sync is needed based on the last successful sync timestamp.
 * Ensures that syncs happen at a reasonable frequency
 */
class SyncRateLimiter(
    private val dbRateLimiter: DbRateLimiter,
) {
    /**
     * A one-day interval, used for every listed key and as the fallback for any key not in the
     * map.
     */
    companion object {
        val defaultInterval = ExpiryPeriod(
            value = 1,
            timeUnit = TimeUnit.DAYS,
        )
    }

    /**
     * Every key currently maps to the default, so removing an entry changes nothing. To give a key
     * its own interval, change its value here.
     */
    private val intervalsByType = mapOf(
        SyncKey.SYNC_NEWS_SETTINGS to defaultInterval,
        SyncKey.SYNC_SETTINGS to defaultInterval,
        SyncKey.SYNC_ONBOARDING to defaultInterval,
        SyncKey.SYNC_NOTIFICATION_CONFIG to defaultInterval,
        SyncKey.SYNC_APPS_SETTINGS_CONFIG to defaultInterval,
        SyncKey.SYNC_NEWS to defaultInterval,
        SyncKey.SYNC_WEATHER to defaultInterval,
        SyncKey.SYNC_APPS to defaultInterval,
    )

    /**
     * Determines whether a sync operation should be performed for a specific key.
     *
     * @see DbRateLimiter.isSyncDue
     */
    suspend fun shouldSync(
        key: SyncKey,
    ): Boolean = dbRateLimiter.isSyncDue(
        key = key.value,
        interval = intervalsByType[key] ?: defaultInterval,
    )
}
