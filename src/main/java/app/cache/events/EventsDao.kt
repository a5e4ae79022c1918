/*
 * Declares the Room queries over the analytics events table, with reads always ordered by
 * timestamp, plus two default methods that chain them inside one transaction. Those default
 * methods read rows first and then delete, so callers get back what was removed.
 */
package app.cache.events

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.event.EventEntity

@Dao
interface EventsDao {

    /**
     * The bound is strict: an event stamped exactly at timestampInSeconds is not returned.
     */
    @Transaction
    @Query("SELECT * FROM ${AnalyticsEventsTable.tableName} WHERE timeStampInSeconds < :timestampInSeconds ORDER BY timeStampInSeconds")
    suspend fun selectEventsBefore(timestampInSeconds: Long): List<EventEntity>

    @Transaction
    @Delete
    suspend fun deleteEventsByIds(events: List<EventEntity>)

    /**
     * Reads the expired rows and then deletes those same entities, so the count equals the rows
     * removed. With no expired rows it skips the delete and returns 0.
     */
    @Transaction
    suspend fun deleteExpiredAndReturnCount(timestampInSeconds: Long): Int {
        val expiredEvents = selectEventsBefore(timestampInSeconds)
        if (expiredEvents.isNotEmpty()) {
            deleteEventsByIds(expiredEvents)
        }
        return expiredEvents.size
    }

    /**
     * An event that conflicts with a stored row replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: EventEntity)

    /**
     * The bound is inclusive, the complement of selectEventsBefore for the same value.
     */
    @Transaction
    @Query("SELECT * FROM ${AnalyticsEventsTable.tableName} WHERE timeStampInSeconds >= :timestampInSeconds ORDER BY timeStampInSeconds")
    suspend fun selectEventsAfter(timestampInSeconds: Long): List<EventEntity>

    @Transaction
    @Query("SELECT * FROM ${AnalyticsEventsTable.tableName} ORDER BY timeStampInSeconds")
    suspend fun selectAllEvents(): List<EventEntity>

    @Transaction
    @Query("DELETE FROM ${AnalyticsEventsTable.tableName} WHERE timeStampInSeconds < :timestampInSeconds")
    suspend fun deleteEventsBefore(timestampInSeconds: Long)

    @Transaction
    @Query("DELETE FROM ${AnalyticsEventsTable.tableName}")
    suspend fun deleteAllEvents()

    /**
     * Both ends are inclusive; if start is greater than end, no rows match.
     */
    @Transaction
    @Query("SELECT * FROM ${AnalyticsEventsTable.tableName} WHERE timeStampInSeconds >= :timestampInSecondsStart AND timeStampInSeconds <= :timestampInSecondsEnd ORDER BY timeStampInSeconds")
    suspend fun selectEventsInRange(timestampInSecondsStart: Long, timestampInSecondsEnd: Long): List<EventEntity>

    /**
     * Returns rows before expiredLimitInSeconds and rows at or after nonExpiredLimitInSeconds,
     * then empties the whole table. With limits 100 and 200, an event at 150 is deleted but
     * appears in neither list; an event at 50 appears only in the first list when the limits
     * satisfy expired ≤ nonExpired.
     */
    @Transaction
    suspend fun selectAndDeleteEvents(expiredLimitInSeconds: Long, nonExpiredLimitInSeconds: Long,) : Pair<List<EventEntity>, List<EventEntity>> {
        val expiredEvents = selectEventsBefore(expiredLimitInSeconds)

        val nonExpiredEvents = selectEventsAfter(nonExpiredLimitInSeconds)

        deleteAllEvents()
        return Pair(expiredEvents, nonExpiredEvents)
    }
}
