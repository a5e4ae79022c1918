/*
 * Implements the events DAO on Room: each method builds a callable or a transaction function and
 * hands it to Room's coroutine helpers, which resume the continuation with its result. Each write
 * passed to CoroutinesRoom.execute uses true and also opens its own transaction, while reads use
 * false with a CancellationSignal and a bound RoomSQLiteQuery that the query callables release
 * when done. The fields, all built in the constructor, are the shared state those callables reach
 * back into: the database, the statement adapters and the JSON converter.
 */
package app.cache.events;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl;

import app.event.EventEntity;
import app.storyteller.json.JsonMapParser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class EventsDao_Impl implements EventsDao {
    public final EventDeleteStatement deleteAdapter;
    public final DeleteAllEventsStatement deleteAllAdapter;
    public final EventsDatabase_Impl database;
    public final JsonMapParser converter;
    public final EventInsertAdapter insertAdapter;

    public EventsDao_Impl(EventsDatabase_Impl database) {
        this.converter = new JsonMapParser();

        this.database = database;

        this.insertAdapter = new EventInsertAdapter(this, database);
        this.deleteAdapter = new EventDeleteStatement(database);
        this.deleteAllAdapter = new DeleteAllEventsStatement(database);
        new DeleteEventsBeforeStatement(database);
    }

    @Override
    public final Object insertEvent(EventEntity eventEntity, Continuation<? super Unit> continuation) {
        EventsDao_Impl dao = this;

        InsertEventCallable callable = new InsertEventCallable(dao, eventEntity);

        // The true flag tells Room this work writes within a transaction; InsertEventCallable
        // opens its own transaction as well.
        return CoroutinesRoom.execute(dao.database, true, callable, continuation);
    }

    @Override
    public final Object deleteAllEvents(Continuation<? super Unit> continuation) {
        EventsDao_Impl dao = this;

        ClearEventsCallable callable = new ClearEventsCallable(dao);

        return CoroutinesRoom.execute(dao.database, true, callable, continuation);
    }

    @Override
    public final Object deleteExpiredAndReturnCount(long timestamp, Continuation<? super Integer> continuation) {
        EventsDao_Impl dao = this;

        EventsBeforeFunction eventsBeforeFunction = new EventsBeforeFunction(dao, timestamp);
        EventsDatabase_Impl eventsDatabase_Impl = dao.database;
        // withTransaction wraps the whole default body, so every statement that body runs commits
        // or rolls back together.
        return RoomDatabaseKt.withTransaction(eventsDatabase_Impl, eventsBeforeFunction, continuation);
    }

    @Override
    public final Object deleteEventsByIds(List<EventEntity> listOfEvents, Continuation<? super Unit> continuation) {
        // Deletes the given rows by id through the delete adapter, in one transaction.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Binds each entity's id to the delete statement in turn; ids with no matching row
                // delete nothing.
                deleteAdapter.handleMultiple(listOfEvents);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object selectAndDeleteEvents(long startInSeconds, long endInSeconds, Continuation<? super Pair<? extends List<EventEntity>, ? extends List<EventEntity>>> continuation) {
        EventsDao_Impl dao = this;

        EventsRangeFunction eventsRangeFunction = new EventsRangeFunction(dao, startInSeconds, endInSeconds);
        EventsDatabase_Impl eventsDatabase_Impl = dao.database;
        // The select and the delete done by the default body share this transaction, so the two
        // either both commit or both roll back.
        return RoomDatabaseKt.withTransaction(eventsDatabase_Impl, eventsRangeFunction, continuation);
    }

    @Override
    public final Object selectEventsBefore(long afterTimestamp, Continuation<? super List<EventEntity>> continuation) {
        EventsDao_Impl dao = this;

        // Example: with 100 bound, a row at 99 is returned and a row at exactly 100 is not;
        // results are ordered oldest first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM analytics_events \n        where timeStampInSeconds < ? \n        ORDER BY timeStampInSeconds ASC\n        ", 1);

        acquire.bindLong(1, afterTimestamp);

        // Passed to Room so the read can be cancelled when the calling coroutine is.
        CancellationSignal cancellationHandler = new CancellationSignal();
        EventsBeforeTimestampQuery upToTimestampQuery = new EventsBeforeTimestampQuery(dao, acquire);

        return CoroutinesRoom.execute(dao.database, false, cancellationHandler, upToTimestampQuery, continuation);
    }

    public final Object selectEventsUpTo(long afterTimestamp, Continuation<? super List<EventEntity>> continuation) {
        EventsDao_Impl dao = this;

        // Unlike selectEventsBefore, the comparison here includes a row at exactly the given
        // second.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM analytics_events \n        where timeStampInSeconds <=? \n        ORDER BY timeStampInSeconds ASC\n        ", 1);

        // With 100 bound, rows at 99 and at 100 are both returned.
        acquire.bindLong(1, afterTimestamp);

        CancellationSignal cancellationHandler = new CancellationSignal();
        EventsUpToTimestampQuery upToTimestampQuery = new EventsUpToTimestampQuery(dao, acquire);

        return CoroutinesRoom.execute(dao.database, false, cancellationHandler, upToTimestampQuery, continuation);
    }

    public final Object updateEvent(Continuation<? super List<EventEntity>> continuation) {
        EventsDao_Impl dao = this;

        // Binds nothing and returns at most the 499 newest rows, newest first; a table with fewer
        // rows simply yields a shorter list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499", 0);

        CancellationSignal cancellationHandler = new CancellationSignal();
        RecentEventsQuery recentEventsQuery = new RecentEventsQuery(dao, acquire);

        return CoroutinesRoom.execute(dao.database, false, cancellationHandler, recentEventsQuery, continuation);
    }


    @Override
    public final Object selectEventsAfter(long timestampInSeconds, Continuation<? super List<EventEntity>> continuation) {
        // Inclusive lower bound: with 100, a row at exactly 100 is included; results ascend by
        // timestamp.
        return selectEvents("SELECT * FROM analytics_events WHERE timeStampInSeconds >= ? ORDER BY timeStampInSeconds", continuation, timestampInSeconds);
    }

    @Override
    public final Object selectAllEvents(Continuation<? super List<EventEntity>> continuation) {
        return selectEvents("SELECT * FROM analytics_events ORDER BY timeStampInSeconds", continuation);
    }

    @Override
    public final Object selectEventsInRange(long timestampInSecondsStart, long timestampInSecondsEnd, Continuation<? super List<EventEntity>> continuation) {
        // Both ends are inclusive: for 10 and 20, rows at 10, 15 and 20 are returned; if the start
        // exceeds the end, the list is empty.
        return selectEvents("SELECT * FROM analytics_events WHERE timeStampInSeconds >= ? AND timeStampInSeconds <= ? ORDER BY timeStampInSeconds", continuation, timestampInSecondsStart, timestampInSecondsEnd);
    }

    @Override
    public final Object deleteEventsBefore(long timestampInSeconds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Compiled fresh on each call rather than taken from a shared adapter, so it is closed
            // in the finally below.
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM analytics_events WHERE timeStampInSeconds < ?");
            statement.bindLong(1, timestampInSeconds);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // The transaction ends before the statement closes; if the delete threw,
                // setTransactionSuccessful was skipped and the delete is rolled back.
                database.endTransaction();
                statement.close();
            }
        }, continuation);
    }

    /** Runs a read of the events table with the given SQL, binding the arguments in order. */
    private Object selectEvents(String sql, Continuation<? super List<EventEntity>> continuation, long... arguments) {
        // The placeholder count comes from the number of arguments, so the SQL must have exactly
        // that many question marks.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, arguments.length);
        for (int i = 0; i < arguments.length; i++) {
            // SQLite indexes parameters from 1: for arguments 10 and 20, 10 binds to index 1 and
            // 20 to index 2.
            acquire.bindLong(i + 1, arguments[i]);
        }
        // EventsBeforeTimestampQuery only maps rows, so it serves any SQL here as long as all four
        // event columns are selected.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new EventsBeforeTimestampQuery(this, acquire), continuation);
    }
}
