/*
 * Inserts every given event in one database transaction, binding each event in turn to a single
 * statement acquired from the DAO's insert adapter and executing it. The statement is released and
 * the transaction ended even if an insert throws.
 */
package app.cache.events

import app.event.EventEntity
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

class EventBatchInsertCallable(
    private val database: EventsDao_Impl,
    private val entities: List<EventEntity>
) : Callable<Unit> {

    override fun call() {
        val roomDatabase : RoomDatabase = database.database
        roomDatabase.beginTransaction()
        try {
            val insertAdapter = database.insertAdapter
            val statement = insertAdapter.acquire()
            try {
                entities.forEach { entity ->
                    insertAdapter.bind(statement, entity)
                    statement.executeInsert()
                }
            } finally {
                insertAdapter.release(statement)
            }
            // This is reached only when no insert threw, so one failing row leaves none of the
            // batch committed.
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }
}
