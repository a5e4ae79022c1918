/*
 * Looks up the last fetch timestamp for a key, or null when the DAO finds no row.
 */
package app.ratelimit

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

class RateLimitTimestampRepository(val database: ToolbarDatabase) {

    suspend fun getLastFetchTimestamp(key: String): Long? {
        return database.rateLimitDao().getTimestampFor(key)?.lastFetchedTimestamp
    }

}
