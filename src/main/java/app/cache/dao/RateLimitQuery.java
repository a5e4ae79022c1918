/*
 * Maps the first row of the DAO's per-key select to a RateLimitFetchTimestampEntity, or returns
 * null when no row matches. The cursor and the acquired query are released in finally on every
 * path.
 */
package app.cache.dao;

import android.database.Cursor;

import app.entity.RateLimitFetchTimestampEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

public final class RateLimitQuery implements Callable {

    public final RateLimitDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RateLimitQuery(final RateLimitDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final ToolbarDatabase_Impl database = dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Both columns are resolved by name first, and each lookup throws if its column is
            // absent.
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_fetched_timestamp");
            RateLimitFetchTimestampEntity rateLimitFetchTimestampEntity;
            // Only the first row is read. For a key with no stored timestamp, moveToFirst is false
            // and null is returned.
            if (cursor.moveToFirst()) {
                String key;
                if (cursor.isNull(keyIndex)) {
                    key = null;
                }
                else {
                    key = cursor.getString(keyIndex);
                }
                // The timestamp is read with getLong and no isNull check, unlike the key.
                rateLimitFetchTimestampEntity = new RateLimitFetchTimestampEntity(key, cursor.getLong(timestampIndex));
            }
            else {
                rateLimitFetchTimestampEntity = null;
            }
            return rateLimitFetchTimestampEntity;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }
}
