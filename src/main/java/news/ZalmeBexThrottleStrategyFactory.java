/*
 * Dagger factory that builds a new NewsSyncPolicyImpl on every get() from a
 * CacheNewsConfigurationDataSource provider and a SyncRateLimiter provider. The providers are
 * typed, so no casts are needed here.
 */
package news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.sync.ratelimit.SyncRateLimiter;

import app.state.holder.CacheNewsConfigurationDataSource;

public final class ZalmeBexThrottleStrategyFactory implements Factory {
  public final Provider<CacheNewsConfigurationDataSource> sourceProvider;
  public final Provider<SyncRateLimiter> storeProvider;

  public ZalmeBexThrottleStrategyFactory(Provider<CacheNewsConfigurationDataSource> source, Provider<SyncRateLimiter> store) {
    super();
    sourceProvider = source;
    storeProvider = store;
  }
  @Override
  public final Object get() {
    return new NewsSyncPolicyImpl(
        sourceProvider.get(),
        storeProvider.get());
  }
}
