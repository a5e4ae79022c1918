/*
 * Room DAO for rate limit fetch timestamps stored per key. One method looks up the row for a key,
 * and the other inserts a row or replaces the existing one. Both hand a callable to
 * CoroutinesRoom, which runs it and resumes the continuation; the insert callable reaches the
 * insert adapter through this object's fields.
 */
package app.cache.dao;

import app.entity.RateLimitFetchTimestampEntity;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RateLimitDaoImpl implements RateLimitDao {

    public final ToolbarDatabase_Impl database;
    public final RateLimitInsertAdapter insertAdapter;

    public RateLimitDaoImpl(final ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RateLimitInsertAdapter(database);
        new RateLimitDeleteAdapter(database);
        new RateLimitClearQuery(database);
    }

    /**
     * Suspending: the stored timestamp row for key, or null when none is stored.
     */
    public Object getTimestampFor(final String key, final Continuation<? super RateLimitFetchTimestampEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM rate_limit_fetch_timestamps WHERE `key` = ?", 1);
        // The key fills the single placeholder counted in acquire. When no row has that key, the
        // query callable returns null.
        statement.bindString(1, key);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RateLimitQuery(this, statement), continuation);
    }

    /**
     * Suspending: stores the timestamp, replacing the row of the same key.
     */
    public Object insertOrReplace(final RateLimitFetchTimestampEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RateLimitInsertCallable(this, entity), continuation);
    }
}
