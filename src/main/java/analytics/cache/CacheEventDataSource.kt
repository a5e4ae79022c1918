package analytics.cache

import android.database.sqlite.SQLiteDatabaseLockedException
import app.connectivity.ClockSource
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import kotlinx.coroutines.delay

internal class CacheEventDataSource constructor(
    val database: EventsDatabase,
    private val eventTimeUtil: ClockSource
) {

    /**
     * Runs the save up to [maxCount] times.
     * When SQLite reports the database as locked (SQLiteDatabaseLockedException) the save is
     * retried after a short pause; any other error, or a lock on the last attempt, is rethrown.
     */
    suspend fun SaveEventCoroutine.saveWithRetry(maxCount: Int) {
        // Counts only lock failures. With maxCount 0 or less the loop never runs, so nothing is
        // saved and no error is raised.
        var retryCount = 0
        while (retryCount < maxCount) {
            try {
                invoke()
                return  // return from execution on success
            } catch (error: Throwable) {
                when (error) {
                    is SQLiteDatabaseLockedException -> {
                        // With maxCount 3 this gives at most 3 attempts and 2 pauses, so about 1 s
                        // of waiting before the last lock error is rethrown.
                        retryCount++
                        if (retryCount < maxCount)
                            // Pause only while another attempt remains, so the final failure is
                            // thrown without waiting.
                            delay(500)  // sleep before trying to save again
                        else
                            throw error
                    }
                    else -> throw error
                }
            }
        }
    }
}
