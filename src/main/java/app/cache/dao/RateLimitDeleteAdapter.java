/*
 * Holds shared SQL that deletes the timestamp row for one key, which is given as its single
 * placeholder argument.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RateLimitDeleteAdapter extends SharedSQLiteStatement {

    public RateLimitDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM rate_limit_fetch_timestamps WHERE `key` = ?";
    }
}
