/*
 * Writes one fetch timestamp entity as a key and timestamp pair. INSERT OR REPLACE overwrites a
 * row whose key conflicts, so a later fetch for the same key updates its timestamp.
 */
package app.cache.dao;

import app.entity.RateLimitFetchTimestampEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RateLimitInsertAdapter extends EntityInsertionAdapter {

    public RateLimitInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `rate_limit_fetch_timestamps` (`key`,`last_fetched_timestamp`) VALUES (?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final RateLimitFetchTimestampEntity rateLimitFetchTimestampEntity = (RateLimitFetchTimestampEntity)o;
        // A null key is bound as SQL NULL. The timestamp is a primitive long and is always bound.
        if (rateLimitFetchTimestampEntity.key == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, rateLimitFetchTimestampEntity.key);
        }
        statement.bindLong(2, rateLimitFetchTimestampEntity.lastFetchedTimestamp);
    }
}
