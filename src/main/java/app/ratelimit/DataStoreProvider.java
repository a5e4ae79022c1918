/*
 * Supplies a rate-limit timestamp repository built over the database from the injected provider.
 * Each get() call constructs a new repository and asks databaseProvider for the database again.
 */
package app.ratelimit;

import dagger.internal.Provider;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

/**
 * DataStoreProvider - Provides the rate limiter timeout data store.
 */
public final class DataStoreProvider implements Provider {
    public final javax.inject.Provider<ToolbarDatabase> databaseProvider;

    public DataStoreProvider(javax.inject.Provider<ToolbarDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return new RateLimitTimestampRepository(databaseProvider.get());
    }
}
