/*
 * Implements the events database by building the SQLite open helper whose delegate creates, drops,
 * opens and validates the single analytics_events table, by setting up an invalidation tracker on
 * that table, and by lazily handing out one shared EventsDaoImpl. The open helper drives the
 * delegate. onOpen binds the opened database to this instance and starts the tracker before
 * notifying callbacks, and onValidateSchema compares the live table against the expected columns.
 * The inherited callbacks list is read by several delegate methods and may be null.
 */
package com.lanvora.toolbar.analytics.backend.data.cache.room;

import dao.EventsDao;
import dao.EventsDaoImpl;

import outlined.ColumnMaps;
import outlined.StringConcat;

import room.BaseDatabase;
import room.DatabaseConfig;
import room.OpenHelper;
import room.TableInvalidationTracker;

import roomutil.DbUtils;
import roomutil.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class EventsDatabase_Impl extends EventsDatabase {

    /**
     * Volatile so that an instance assigned under the lock in eventsDao() is seen fully
     * constructed by threads taking the unsynchronized fast path.
     */
    public volatile EventsDaoImpl eventsDao;

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so the tracker watches only
        // analytics_events, the table name passed last.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewsMap = new HashMap<>(0);
        return new TableInvalidationTracker(this, shadowTablesMap, viewsMap, "analytics_events");
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // The delegate is built with 1 as its argument, and the first of the two hash strings
        // after it is identical to the one createAllTables writes into room_master_table.
        OpenHelper openHelper =
                new OpenHelper(
                        config,
                        new OpenHelper.Delegate(1) {
                            @Override
                            public final void createAllTables(SqlDatabase _db) {
                                sqliteframework.FrameworkDatabase db = (sqliteframework.FrameworkDatabase) _db;
                                // These columns must stay in step with onValidateSchema below,
                                // because a change to a name, type or nullability here makes
                                // validation report a mismatch.
                                db.execSql(
                                        "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY"
                                                + " KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT"
                                                + " NULL, `timeStampInSeconds` INTEGER NOT NULL)");
                                db.execSql(
                                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY"
                                                + " KEY,identity_hash TEXT)");
                                // INSERT OR REPLACE on a fixed id keeps room_master_table at one
                                // row, so re-running creation overwrites the stored hash instead
                                // of adding a row.
                                db.execSql(
                                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                                                + " VALUES(42, '7a3b3f6382af9ee4fe906039e630d12f')");
                            }

                            @Override
                            public final void dropAllTables(SqlDatabase _db) {
                                sqliteframework.FrameworkDatabase db = (sqliteframework.FrameworkDatabase) _db;
                                db.execSql("DROP TABLE IF EXISTS `analytics_events`");
                                // Checks each registered callback only for null and throws
                                // NullPointerException on a null entry; no callback method is
                                // called after the drop.
                                List<BaseDatabase.Callback> _callbacks = EventsDatabase_Impl.this.callbacks;
                                if (_callbacks != null) {
                                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                        Objects.requireNonNull(EventsDatabase_Impl.this.callbacks.get(_i));
                                    }
                                }
                            }

                            @Override
                            public final void onCreate() {
                                // Does the same null-only pass over the callbacks as dropAllTables
                                // does, and a null list is skipped.
                                List<BaseDatabase.Callback> _callbacks = EventsDatabase_Impl.this.callbacks;
                                if (_callbacks != null) {
                                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                        Objects.requireNonNull(EventsDatabase_Impl.this.callbacks.get(_i));
                                    }
                                }
                            }

                            @Override
                            public final void onOpen(SqlDatabase _db) {
                                // The opened database is stored before the tracker is initialized
                                // and before callbacks run, so both see this instance already
                                // bound to _db.
                                EventsDatabase_Impl.this.database = _db;
                                EventsDatabase_Impl.this.initInvalidationTracker(_db);
                                final List<BaseDatabase.Callback> _callbacks = EventsDatabase_Impl.this.callbacks;
                                if (_callbacks != null) {
                                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                        EventsDatabase_Impl.this.callbacks.get(_i).onOpen(_db);
                                    }
                                }
                            }

                            @Override
                            public final void onPostMigrate() {
                            }

                            @Override
                            public final void onPreMigrate(SqlDatabase _db) {
                                // Pre-migration preparation is left to DbUtils, and onPostMigrate
                                // above is empty, so no matching post-migration step runs.
                                DbUtils.prepareForMigration(_db);
                            }

                            @Override
                            public final OpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
                                // Builds the expected schema: all four columns pass true as the
                                // third argument, matching NOT NULL, and only id passes 1 as the
                                // fourth, matching its PRIMARY KEY.
                                final HashMap<String, TableSchema.Column> _columnsAnalyticsEvents = new HashMap<>(4);
                                _columnsAnalyticsEvents.put(
                                        "id",
                                        new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                                _columnsAnalyticsEvents.put(
                                        "eventName", new TableSchema.Column("eventName", "TEXT", true, 0, null, 1));
                                _columnsAnalyticsEvents.put(
                                        "params", new TableSchema.Column("params", "TEXT", true, 0, null, 1));
                                // Adds the last column and returns the empty foreign key set
                                final HashSet _foreignKeysAnalyticsEvents =
                                        ColumnMaps.putAndCreateSet(
                                                _columnsAnalyticsEvents,
                                                "timeStampInSeconds",
                                                new TableSchema.Column("timeStampInSeconds", "INTEGER", true, 0, null, 1),
                                                0);
                                // No indices are expected, matching createAllTables, which creates
                                // none.
                                final HashSet<TableSchema.Index> _indicesAnalyticsEvents = new HashSet<>(0);
                                final TableSchema _infoAnalyticsEvents =
                                        new TableSchema(
                                                "analytics_events",
                                                _columnsAnalyticsEvents,
                                                _foreignKeysAnalyticsEvents,
                                                _indicesAnalyticsEvents);
                                final TableSchema _existingAnalyticsEvents = TableSchema.read(_db, "analytics_events");
                                // Any inequality fails validation with a message giving
                                // analytics_events with its entity class, then Expected: with the
                                // built schema, then Found: with the schema read from _db, each on
                                // its own line.
                                if (!_infoAnalyticsEvents.equals(_existingAnalyticsEvents)) {
                                    return new OpenHelper.ValidationResult(
                                            false,
                                            StringConcat.concat(
                                                    "analytics_events(com.lanvora.toolbar.analytics.backend.data.cache.room.entities.EventEntity).\n"
                                                            + " Expected:\n",
                                                    _infoAnalyticsEvents,
                                                    "\n"
                                                            + " Found:\n",
                                                    _existingAnalyticsEvents));
                                }
                                return new OpenHelper.ValidationResult(true, null);
                            }
                        },
                        "7a3b3f6382af9ee4fe906039e630d12f",
                        "67d9271d2af87890125f7592d9b30878");
        // This check runs only after the delegate is built, so a missing context fails here with
        // IllegalArgumentException before any helper is created.
        if (config.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqlOpenHelper.Configuration configuration =
                new SqlOpenHelper.Configuration(config.context, config.name, openHelper, false);
        // The factory from the config, not this class, decides which SqlOpenHelper implementation
        // wraps the configuration.
        return config.helperFactory.create(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // EventsDao maps to an empty list, so no type converters have to be supplied for it.
        final HashMap<Class<?>, List<Class<?>>> _typesConverters = new HashMap<>();
        _typesConverters.put(EventsDao.class, Collections.emptyList());
        return _typesConverters;
    }

    @Override
    public final EventsDao eventsDao() {
        // Double-checked locking: the first check avoids the lock once the DAO exists, and the
        // second, under the lock, stops two threads that both saw null from creating two
        // instances, so the later thread returns the DAO the first one created.
        if (eventsDao != null) {
            return eventsDao;
        } else {
            synchronized (this) {
                if (eventsDao != null) {
                    return eventsDao;
                }
                eventsDao = new EventsDaoImpl(this);
                return eventsDao;
            }
        }
    }
}
