package app.cache.dao;

import h4.C_2;
import h4.O_2;

/**
 * Deletes the timestamp row for a single key bound at index 1.
 */
public final class RateLimitDeleteAdapter extends O_2 {

    public RateLimitDeleteAdapter(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM rate_limit_fetch_timestamps WHERE `key` = ?";
    }
}
