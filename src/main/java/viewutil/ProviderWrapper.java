/*
 * Provider that builds a new DbRateLimiter on each get, from the repository its DataStoreProvider
 * delegate returns.
 */
package viewutil;

import app.ratelimit.DataStoreProvider;
import app.ratelimit.RateLimitTimestampRepository;
import app.sync.ratelimit.DbRateLimiter;

/**
 * Wraps DataStoreProvider delegate to produce DbRateLimiter instances.
 */
public final class ProviderWrapper implements dagger.internal.Provider {

    public final DataStoreProvider delegate;

    public ProviderWrapper(StackTraceProcessor filter, DataStoreProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate must supply a RateLimitTimestampRepository, or this cast throws
        // ClassCastException.
        RateLimitTimestampRepository repo = (RateLimitTimestampRepository) delegate.get();
        return new DbRateLimiter(repo);
    }
}
