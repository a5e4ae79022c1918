/*
 * Dagger provider that builds a fresh SettingsCacheChecker on every get() call, pulling a data
 * store and a rate limiter from its two injected providers.
 */
package app.cache4;

import dagger.internal.Provider;

import app.clips.factory.HistoryDatabaseProvider;
import app.state.holder.SettingsCacheDataStore;
import app.sync.ratelimit.SyncRateLimiter;

public final class SettingsThrottleStrategyFactory implements Provider {
    public final HistoryDatabaseProvider storeProvider;
    public final javax.inject.Provider<SyncRateLimiter> settingsProvider;

    public SettingsThrottleStrategyFactory(HistoryDatabaseProvider storeProvider, javax.inject.Provider settingsProvider) {
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // The casts assume storeProvider yields a SettingsCacheDataStore and settingsProvider a
        // SyncRateLimiter; another type fails here at get() time, not at construction.
        return new SettingsCacheChecker((SettingsCacheDataStore) this.storeProvider.get(), (SyncRateLimiter) this.settingsProvider.get());
    }
}
