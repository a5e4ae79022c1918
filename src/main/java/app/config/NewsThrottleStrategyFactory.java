/*
 * Dagger provider that builds a new NewsConfigCheck on every get call from a
 * CacheNewsConfigurationDataSource and a SyncRateLimiter.
 */
package app.config;

import app.clips.factory.SwitchingProviderF;
import app.state.holder.CacheNewsConfigurationDataSource;
import app.sync.ratelimit.SyncRateLimiter;

public final class NewsThrottleStrategyFactory implements dagger.internal.Provider {

    public final SwitchingProviderF configProvider;
    public final javax.inject.Provider<SyncRateLimiter> settingsProvider;

    public NewsThrottleStrategyFactory(SwitchingProviderF switchingProvider,
                                       javax.inject.Provider settingsProvider) {
        this.configProvider = switchingProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The casts are not checked at compile time: a provider yielding another type throws
        // ClassCastException here, before any check is built.
        CacheNewsConfigurationDataSource configDs = (CacheNewsConfigurationDataSource) configProvider.get();
        SyncRateLimiter rateLimiter = (SyncRateLimiter) settingsProvider.get();
        return new NewsConfigCheck(configDs, rateLimiter);
    }
}
