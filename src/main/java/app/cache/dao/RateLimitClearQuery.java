/*
 * Holds the SQL for a shared, reusable statement that deletes every rate limit fetch timestamp
 * row.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RateLimitClearQuery extends SharedSQLiteStatement {

    public RateLimitClearQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM rate_limit_fetch_timestamps";
    }
}
