/*
 * Runs a bound Room query on the DAO's database and turns each result row into an EventEntity,
 * parsing the params column from JSON with the DAO's converter. EventsDao_Impl hands it a query
 * that is already bound, both for selectEventsBefore and for every read made through its
 * selectEvents helper, so the rows and their order come from whatever SQL was passed in. The
 * cursor and the query are both freed when call finishes.
 */
package app.cache.events;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase_Impl;

import app.event.EventEntity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

/** A wrapper Callable to query the database before a specific timestamp. */
public final class EventsBeforeTimestampQuery implements Callable {
    public final EventsDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public EventsBeforeTimestampQuery(EventsDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override @SuppressWarnings({"unchecked", "nullness", "MissingOverride"})
    public final Object call() throws Exception {
        EventsDao_Impl dao = this.dao;

        EventsDatabase_Impl eventsDatabase_Impl = dao.database;
        RoomSQLiteQuery acquire = this.statement;

        Cursor cursor = DBUtil.query(eventsDatabase_Impl, acquire, false, null);

        try {
            // Each lookup throws if the column is absent from the result, so a query that does not
            // select all four columns fails here rather than partway through the loop.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            final int paramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "params");
            final int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampInSeconds");

            final int count = cursor.getCount();

            // Sized to the row count; an empty result yields an empty list.
            final ArrayList arrayList = new ArrayList<>(count);

            while (cursor.moveToNext()) {
                final int id = cursor.getInt(idIndex);
                final String eventName = cursor.getString(eventNameIndex);

                final String paramsJson = cursor.getString(paramsIndex);
                Map<String, String> params = dao.converter.parseMap(paramsJson);
                final long timeStampInSeconds = cursor.getLong(timeStampIndex);
                final EventEntity eventEntity = new EventEntity(id, timeStampInSeconds, eventName, params);

                arrayList.add(eventEntity);
            }

            return arrayList;

        } finally {
            cursor.close();
            acquire.release();
        }
    }
}
