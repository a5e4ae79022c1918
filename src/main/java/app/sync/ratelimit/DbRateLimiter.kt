package app.sync.ratelimit

import app.entity.RateLimitFetchTimestampEntity
import app.expiry.ExpiryPeriod
import app.ratelimit.RateLimitTimestampRepository

class DbRateLimiter(
    private val store: app.ratelimit.RateLimitTimestampRepository,
) {
    /**
     * Checks if a sync operation is due, based on the last fetch timestamp of the specified [key].
     *
     * This method retrieves the last time the entity was synchronized, calculates
     * whether the synchronization interval has elapsed, and updates the timestamp
     * if necessary.
     *
     * @param key The unique identifier for the entity.
     * @param interval The duration to be considered for syncing.
     * @return `true` if the sync should be performed, `false` otherwise.
     */
    suspend fun isSyncDue(key: String, interval: ExpiryPeriod): Boolean {
        val lastFetchTimestampMs =
            store.getLastFetchTimestamp(key = key)
        val nowMs = System.currentTimeMillis()

        val intervalMs = interval.toMillis()

        // A missing timestamp means the key has never synced, so the sync is due. The comparison
        // is strict, so exactly one interval after the last fetch is not yet due.
        val shouldSync = lastFetchTimestampMs == null ||
                nowMs - lastFetchTimestampMs > intervalMs
        return if (shouldSync) {
            // The timestamp is recorded when the sync is granted, before it runs, so a failed sync
            // still waits a full interval before it is allowed again.
            val entity = RateLimitFetchTimestampEntity(
                key = key,
                lastFetchedTimestamp = nowMs,
            )
            store.database.rateLimitDao().insertOrReplace(
                entity,
            )
            true
        } else {
            false
        }
    }
}
