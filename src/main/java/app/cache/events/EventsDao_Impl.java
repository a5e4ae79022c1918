package app.cache.events;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl;

import h4.E_2;
import h4.H_2;

import app.analytics.backend.ClearExpiredEventsContinuation;
import app.analytics.backend.TrySendAndClearContinuation;
import app.analytics.backend.VerifyLostDataContinuation;
import app.event.EventEntity;
import app.storyteller.json.JsonMapParser;
import analytics.cache.SaveEventCoroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Room access to the analytics_events table; each call hands a unit of work to Room's coroutine
 * runner.
 */
public final class EventsDao_Impl implements EventsDao {
    public final EventDeleteStatement deleteAdapter;
    public final DeleteAllEventsStatement deleteAllAdapter;
    public final EventsDatabase_Impl database;
    public final JsonMapParser converter;
    public final EventInsertAdapter insertAdapter;

    public EventsDao_Impl(EventsDatabase_Impl database) {
        // The parser is made before the adapters, which receive this DAO and may reach it through
        // the DAO.
        this.converter = new JsonMapParser();

        this.database = database;

        this.insertAdapter = new EventInsertAdapter(this, database);
        this.deleteAdapter = new EventDeleteStatement(database);
        this.deleteAllAdapter = new DeleteAllEventsStatement(database);
        // This delete statement is built but not kept in a field.
        new DeleteEventsBeforeStatement(database);
    }

    @Override
    public final Object insertEvent(EventEntity eventEntity, SaveEventCoroutine continuation) {
        EventsDao_Impl dao = this;

        InsertEventCallable callable = new InsertEventCallable(dao, eventEntity);

        // The true argument runs the work inside a transaction.
        return CoroutinesRoom.Companion.execute(dao.database, true, callable, continuation);
    }

    @Override
    public final Object insertEventBatch(LostEventsContinuation continuation) {
        EventsDao_Impl dao = this;

        ClearEventsCallable callable = new ClearEventsCallable(dao);

        // Despite its name this runs ClearEventsCallable, which deletes every event.
        return CoroutinesRoom.Companion.execute(dao.database, true, callable, continuation);
    }

    @Override
    public final Object deleteEventsBefore(long timestamp, ClearExpiredEventsContinuation continuation) {
        EventsDao_Impl dao = this;

        EventsBeforeFunction eventsBeforeFunction = new EventsBeforeFunction(dao, timestamp);
        EventsDatabase_Impl eventsDatabase_Impl = dao.database;
        // Runs the expiry helper inside a Room transaction through the wrapper helpers.
        return E_2.a(continuation, new H_2(null, eventsBeforeFunction, eventsDatabase_Impl), eventsDatabase_Impl);
    }

    @Override
    public final Object deleteEventsByIds(List listOfEvents, EventsBatchContinuation continuation) {
        EventBatchInsertCallable callable = new EventBatchInsertCallable(this, listOfEvents);

        return CoroutinesRoom.Companion.execute(database, true, callable, continuation);
    }

    @Override
    public final Object selectEventsInRange(long startInSeconds, long endInSeconds, VerifyLostDataContinuation continuation) {
        EventsDao_Impl dao = this;

        EventsRangeFunction eventsRangeFunction = new EventsRangeFunction(dao, startInSeconds, endInSeconds);
        EventsDatabase_Impl eventsDatabase_Impl = dao.database;
        // The range read and the cache clearing share one transaction through the wrapper.
        return E_2.a(continuation, new H_2(null, eventsRangeFunction, eventsDatabase_Impl), eventsDatabase_Impl);
    }

    @Override
    public final Object selectEventsAfter(long afterTimestamp, LostEventsContinuation continuation) {
        EventsDao_Impl dao = this;

        // The comparison is strict: a row at exactly the given second is left out. Rows come
        // oldest first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.e(1, "\n        SELECT * FROM analytics_events \n        where timeStampInSeconds < ? \n        ORDER BY timeStampInSeconds ASC\n        ");

        acquire.bindLong(1, afterTimestamp);

        CancellationSignal cancellationHandler = new CancellationSignal();
        EventsBeforeTimestampQuery upToTimestampQuery = new EventsBeforeTimestampQuery(dao, acquire);

        // The cancellation signal lets the query stop when the calling coroutine is cancelled.
        return CoroutinesRoom.Companion.a(dao.database, cancellationHandler, upToTimestampQuery, continuation);
    }

    @Override
    public final Object selectEventsUpTo(long afterTimestamp, ContinuationImpl continuation) {
        EventsDao_Impl dao = this;

        // Unlike selectEventsAfter, the comparison here includes a row at exactly the given
        // second.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.e(1, "\n        SELECT * FROM analytics_events \n        where timeStampInSeconds <=? \n        ORDER BY timeStampInSeconds ASC\n        ");

        acquire.bindLong(1, afterTimestamp);

        CancellationSignal cancellationHandler = new CancellationSignal();
        EventsUpToTimestampQuery upToTimestampQuery = new EventsUpToTimestampQuery(dao, acquire);

        return CoroutinesRoom.Companion.a(dao.database, cancellationHandler, upToTimestampQuery, continuation);
    }

    @Override
    public final Object updateEvent(TrySendAndClearContinuation continuation) {
        EventsDao_Impl dao = this;

        // Returns at most 499 rows, newest first; an empty table yields an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.e(0, "SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499");

        CancellationSignal cancellationHandler = new CancellationSignal();
        RecentEventsQuery recentEventsQuery = new RecentEventsQuery(dao, acquire);

        return CoroutinesRoom.Companion.a(dao.database, cancellationHandler, recentEventsQuery, continuation);
    }
}
