package app.config;

import app.di.SwitchingProvider;
import app.state.holder.CacheNewsConfigurationDataSource;
import app.sync.ratelimit.SettingsProvider;
import app.sync.ratelimit.SyncRateLimiter;

/**
 * Builds a news throttle strategy from the cached news config source and the sync rate limiter.
 */
public final class NewsThrottleStrategyFactory implements dagger.internal.Provider {

    public final SwitchingProvider configProvider;
    public final SettingsProvider settingsProvider;

    public NewsThrottleStrategyFactory(SwitchingProvider switchingProvider,
                                       SettingsProvider settingsProvider) {
        this.configProvider = switchingProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so each get returns a new strategy.
        CacheNewsConfigurationDataSource configDs = (CacheNewsConfigurationDataSource) configProvider.get();
        SyncRateLimiter rateLimiter = (SyncRateLimiter) settingsProvider.get();
        return new NewsConfigCheck(configDs, rateLimiter);
    }
}
