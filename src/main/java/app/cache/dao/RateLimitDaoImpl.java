package app.cache.dao;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl;

/**
 * Creates the rate limit adapters against the given database; only the insert adapter is kept.
 */
public final class RateLimitDaoImpl implements RateLimitDao {

    public final ToolbarDatabase_Impl database;
    public final RateLimitInsertAdapter insertAdapter;

    public RateLimitDaoImpl(final ToolbarDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RateLimitInsertAdapter(database);
        new RateLimitDeleteAdapter(database);
        new RateLimitClearQuery(database);
    }
}
