package app.cache.dao;

import h4.C_2;
import h4.O_2;

/**
 * Removes every rate limit timestamp.
 */
public final class RateLimitClearQuery extends O_2 {

    public RateLimitClearQuery(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM rate_limit_fetch_timestamps";
    }
}
