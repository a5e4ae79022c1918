package app.cache.dao;

import app.entity.RateLimitFetchTimestampEntity;

import h4.C_2;
import h4.m_2;
import t4.f_2;

/**
 * Inserts a fetch timestamp by key, replacing the previous timestamp for the same key.
 */
public final class RateLimitInsertAdapter extends m_2 {

    public RateLimitInsertAdapter(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `rate_limit_fetch_timestamps` (`key`,`last_fetched_timestamp`) VALUES (?,?)";
    }

    @Override
    public final void d(final f_2 statement, final Object o) {
        final RateLimitFetchTimestampEntity rateLimitFetchTimestampEntity = (RateLimitFetchTimestampEntity)o;
        // A null key is bound as SQL NULL rather than skipped, so the column count stays fixed.
        if (rateLimitFetchTimestampEntity.key == null) {
            statement.h(1);
        }
        else {
            statement.A0(1, rateLimitFetchTimestampEntity.key);
        }
        statement.g(2, rateLimitFetchTimestampEntity.lastFetchedTimestamp);
    }
}
