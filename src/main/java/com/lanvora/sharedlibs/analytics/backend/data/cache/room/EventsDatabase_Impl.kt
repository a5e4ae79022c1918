package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import android.content.Context
import androidx.room.InvalidationTracker
import app.cache.events.EventsDao
import app.cache.events.EventsDao_Impl
import h4.L_2
import h4.h_2
import p4.q_2
import java.util.Collections

/**
 * Room database with one table, analytics_events; the identity hash in room_master_table must
 * match the hash passed to the open helper.
 */
class EventsDatabase_Impl : EventsDatabase() {
    @Volatile
    @JvmField
    var eventsDao: EventsDao_Impl? = null

    override fun h(config: h_2): t4.c_2 {
        val openHelper = L_2(config, object : L_2.a_2(1) {
            override fun a(db: u4.e_2) {
                // Rows keep an autoincrement id, the event name, its params as text and a
                // timestamp in seconds.
                db.r("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timeStampInSeconds` INTEGER NOT NULL)")
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')")
            }

            override fun b(db: u4.e_2) {
                // Drops the table outright, so any stored events are lost.
                db.r("DROP TABLE IF EXISTS `analytics_events`")
            }

            override fun c() {
            }

            override fun d(db: u4.e_2) {
                // Passes the opened database to the base class before any DAO use.
                this@EventsDatabase_Impl.u(db)
            }

            override fun e(db: u4.e_2) {
                p4.b_2.b(db)
            }

            override fun f(db: u4.e_2): L_2.b_2 {
                val columns: HashMap<String, q_2.a_2> = HashMap<String, q_2.a_2>(4)
                columns.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
                columns.put("eventName", q_2.a_2(0, "eventName", "TEXT", null, true, 1))
                columns.put("params", q_2.a_2(0, "params", "TEXT", null, true, 1))
                columns.put("timeStampInSeconds", q_2.a_2(0, "timeStampInSeconds", "INTEGER", null, true, 1))
                val foreignKeys: HashSet<Nothing> = HashSet<Nothing>(0)
                val indices: HashSet<Nothing> = HashSet<Nothing>(0)
                var _info = q_2("analytics_events", columns, foreignKeys, indices)
                val existing = q_2.a(db, "analytics_events")
                // Returns a failed result, with expected and found schemas, when the table on disk
                // differs from the entity.
                if (!_info.equals(existing)) {
                    return L_2.b_2(
                        "analytics_events(com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity).\n" +
                                    " Expected:\n" + _info + "\n" +
                                    " Found:\n" + existing,
                        false
                    )
                }
                return L_2.b_2(null, true)
            }
        }, "7a3b3f6382af9ee4fe906039e630d12f", "67d9271d2af87890125f7592d9b30878")
        val context: Context = config.a
        val configuration = t4.c_2.b_2(context, config.b, openHelper, false, false)
        return config.c.a(configuration)
    }

    override fun f(): androidx.room.InvalidationTracker =
        InvalidationTracker(
            this, HashMap<String, String>(0), HashMap<String, Set<String>>(0),
            "analytics_events"
        )

    override fun d() {
        super.a()
        // Clears all events inside a transaction.
        var _db = super.l().X0()
        try {
            super.c()
            _db.r("DELETE FROM `analytics_events`")
            super.x()
        } finally {
            super.s()
            // The checkpoint runs after the transaction ends so deleted pages leave the WAL file;
            // VACUUM runs only when no transaction is active, since it cannot run inside one.
            _db.Y0("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.n1()) {
                _db.r("VACUUM")
            }
        }
    }

    override fun p(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(EventsDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun n(): Set<Class<Any>> {
        val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun i(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        val _autoMigrations: MutableList<Any> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Double-checked lazy creation: the volatile field lets later callers skip the lock, and the
     * check inside the lock stops two threads each building a DAO.
     */
    override fun getEventsDao(): EventsDao {
        if (eventsDao != null) {
            return eventsDao!!
        } else {
            synchronized(this) {
                if(eventsDao == null) {
                    eventsDao = EventsDao_Impl(this)
                }
                return eventsDao!!
            }
        }
    }
}
