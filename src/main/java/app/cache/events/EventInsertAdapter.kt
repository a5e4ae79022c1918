/*
 * Supplies the insert-or-replace SQL for one event row and binds an event's fields to it, turning
 * the params into JSON through the DAO's converter.
 */
package app.cache.events

import app.event.EventEntity
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

class EventInsertAdapter(
    private val daoImpl: EventsDao_Impl,
    database: EventsDatabase_Impl
) : EntityInsertionAdapter<EventEntity>(database) {

    /**
     * nullif(?, 0) stores an id of 0 as NULL rather than 0; any other id is written as given.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `analytics_events` (`id`,`eventName`,`params`,`timeStampInSeconds`) VALUES (nullif(?, 0),?,?,?)"

    /**
     * The bind indexes follow the column order in createQuery: 1 id, 2 eventName, 3 params as
     * JSON, 4 timeStampInSeconds.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.eventName)
        statement.bindString(
            3,
            daoImpl.converter.moshiLazy.value.toJson(entity.params)
        )
        statement.bindLong(4, entity.timeStampInSeconds)
    }
}
