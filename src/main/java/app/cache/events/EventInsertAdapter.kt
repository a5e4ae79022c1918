package app.cache.events

import app.event.EventEntity
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl
import h4.m_2
import t4.f_2

class EventInsertAdapter(
    private val daoImpl: EventsDao_Impl,
    database: EventsDatabase_Impl
) : m_2<EventEntity>(database) {

    /**
     * nullif turns an id of 0 into NULL, so a new entity gets a generated id instead of
     * overwriting row 0.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `analytics_events` (`id`,`eventName`,`params`,`timeStampInSeconds`) VALUES (nullif(?, 0),?,?,?)"

    override fun d(statement: f_2, entity: EventEntity) {
        statement.g(1, entity.id)
        statement.A0(2, entity.eventName)
        // Params are stored as a JSON string built by the DAO's shared Moshi instance.
        statement.A0(
            3,
            daoImpl.jsonMapParser.moshiLazy.value.toJson(entity.params)
        )
        statement.g(4, entity.timeStampInSeconds)
    }
}
