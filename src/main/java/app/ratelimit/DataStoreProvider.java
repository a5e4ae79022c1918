package app.ratelimit;

import Sv.d_2;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

/**
 * DataStoreProvider - Provides the rate limiter timeout data store.
 */
public final class DataStoreProvider implements d_2 {
    public final Hw.a_2<ToolbarDatabase> databaseProvider;

    /**
     * The database is taken lazily from the provider on each get call.
     */
    public DataStoreProvider(Hw.a_2<ToolbarDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new store.
        return new DbRateLimiterTimeoutDataStore(databaseProvider.get());
    }
}
