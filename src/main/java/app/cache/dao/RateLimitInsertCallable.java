/*
 * Stores one fetch timestamp through the DAO's insert adapter inside a transaction and returns
 * Unit; the insertOrReplace method of RateLimitDaoImpl runs it through CoroutinesRoom.
 */
package app.cache.dao;

import app.entity.RateLimitFetchTimestampEntity;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RateLimitInsertCallable implements Callable {

    public final RateLimitDaoImpl dao;
    public final RateLimitFetchTimestampEntity timestamp;

    public RateLimitInsertCallable(final RateLimitDaoImpl dao, final RateLimitFetchTimestampEntity timestamp) {
        this.dao = dao;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.timestamp);
            // Success is marked only after insert returns. If insert throws, endTransaction in
            // finally rolls the write back.
            database.setTransactionSuccessful();
            final Unit result = Unit.INSTANCE;
            return result;
        }
        finally {
            database.endTransaction();
        }
    }
}
