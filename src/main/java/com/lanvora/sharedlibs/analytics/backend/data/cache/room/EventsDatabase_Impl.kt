/*
 * Room database implementation for a single analytics_events table. createOpenHelper wires a
 * version-1 delegate that creates, drops and validates the schema, and hands it to the configured
 * SQLite helper factory. The invalidation tracker watches analytics_events, clearAllTables empties
 * it, and eventsDao lazily creates one shared DAO bound to this database.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import android.content.Context
import androidx.room.InvalidationTracker
import app.cache.events.EventsDao
import app.cache.events.EventsDao_Impl
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.util.TableInfo
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import java.util.Collections

class EventsDatabase_Impl : EventsDatabase() {
    /**
     * Volatile so the unlocked read in eventsDao sees an instance fully published by another
     * thread.
     */
    @Volatile
    @JvmField
    var eventsDao: EventsDao_Impl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the hash stored in room_master_table with the hashes passed
        // below; the first is the same value createAllTables writes.
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timeStampInSeconds` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one identity row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')")
            }

            override fun dropAllTables(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `analytics_events`")
            }

            override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
            }

            override fun onOpen(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                // Initialising the tracker on every open lets observers of analytics_events be
                // notified of changes.
                this@EventsDatabase_Impl.internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                androidx.room.util.dropFtsSyncTriggers(db)
            }

            // Builds the expected table description (id is primary key position 1, all four
            // columns are NOT NULL, with no foreign keys or indices) and compares it with the one
            // read from the database. On a mismatch, the result is false and its message lists
            // both, so opening fails instead of using a drifted schema.
            override fun onValidateSchema(db: androidx.sqlite.db.SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                columns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                columns.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, 1))
                columns.put("params", TableInfo.Column("params", "TEXT", true, 0, null, 1))
                columns.put("timeStampInSeconds", TableInfo.Column("timeStampInSeconds", "INTEGER", true, 0, null, 1))
                val foreignKeys: HashSet<Nothing> = HashSet<Nothing>(0)
                val indices: HashSet<Nothing> = HashSet<Nothing>(0)
                var _info = TableInfo("analytics_events", columns, foreignKeys, indices)
                val existing = TableInfo.read(db, "analytics_events")
                if (!_info.equals(existing)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "analytics_events(com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity).\n" +
                                    " Expected:\n" + _info + "\n" +
                                    " Found:\n" + existing
                    )
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "7a3b3f6382af9ee4fe906039e630d12f", "67d9271d2af87890125f7592d9b30878")
        val context: Context = config.context
        val configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false)
        return config.sqliteOpenHelperFactory!!.create(configuration)
    }

    /**
     * Only analytics_events is tracked; the two empty maps mean there are no shadow tables and no
     * views.
     */
    override fun createInvalidationTracker(): androidx.room.InvalidationTracker =
        InvalidationTracker(
            this, HashMap<String, String>(0), HashMap<String, Set<String>>(0),
            "analytics_events"
        )

    /**
     * assertNotMainThread throws when called on the main thread. The delete runs in a transaction;
     * afterwards, a FULL WAL checkpoint and a VACUUM reclaim space. VACUUM is skipped while an
     * outer transaction is still open, because SQLite cannot vacuum inside a transaction.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        var _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `analytics_events`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * EventsDao needs no type converters, so its entry is an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(EventsDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations exist, so both this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists, and the re-check
     * inside synchronized stops two threads from each creating an instance.
     */
    override fun eventsDao(): EventsDao {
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
