package app.ratelimit

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

class RateLimitTimestampRepository(private val db: ToolbarDatabase) {

    suspend fun getLastFetchTimestamp(key: String): Long? {
        // Null when no timestamp has been stored for this key.
        return db.rateLimitDao().getTimestampFor(key = key)?.timestamp
    }

}
