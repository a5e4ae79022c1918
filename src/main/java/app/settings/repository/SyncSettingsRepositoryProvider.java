/*
 * Dagger provider that assembles a SettingsRepository on every get call, fetching each of its five
 * dependencies from the held providers. Three arrive untyped and are cast to
 * SettingsCacheDataStore, ToolbarAuthenticatorFetcher and SettingsCacheChecker; the two javax
 * providers are already typed. No instance is cached here, so two get calls give two repositories.
 */
package app.settings.repository;

import app.clips.factory.HistoryDatabaseProvider;

import ad.provider.CombinedProviderFactory;
import ad.provider.ToolbarAuthenticatorFetcher;

import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;
import app.state.holder.SettingsCacheDataStore;

import app.cache4.SettingsCacheChecker;
import app.cache4.SettingsThrottleStrategyFactory;

public final class SyncSettingsRepositoryProvider implements dagger.internal.Provider {
    /**
     * Supplies the SettingsCacheDataStore, the repository's first argument.
     */
    public final HistoryDatabaseProvider historyDatabaseProvider;
    public final CombinedProviderFactory combinedProviderFactory;
    public final javax.inject.Provider<CacheUserPreferencesDataSource> cacheUserPreferencesProvider;
    public final javax.inject.Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;
    /**
     * Supplies the SettingsCacheChecker, the repository's last argument.
     */
    public final SettingsThrottleStrategyFactory settingsThrottleStrategyFactory;

    public SyncSettingsRepositoryProvider(
        HistoryDatabaseProvider historyDatabaseProvider,
        CombinedProviderFactory combinedProviderFactory,
        javax.inject.Provider cacheUserPreferencesProvider,
        javax.inject.Provider cacheSessionDataSourceProvider,
        SettingsThrottleStrategyFactory settingsThrottleStrategyFactory
    ) {
        this.historyDatabaseProvider = historyDatabaseProvider;
        this.combinedProviderFactory = combinedProviderFactory;
        this.cacheUserPreferencesProvider = cacheUserPreferencesProvider;
        this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
        this.settingsThrottleStrategyFactory = settingsThrottleStrategyFactory;
    }

    @Override
    public final Object get() {
        // Arguments follow SettingsRepository's constructor order; a provider returning the wrong
        // type fails here with ClassCastException.
        return new SettingsRepository(
            (SettingsCacheDataStore) this.historyDatabaseProvider.get(),
            (ToolbarAuthenticatorFetcher) this.combinedProviderFactory.get(),
            this.cacheUserPreferencesProvider.get(),
            this.cacheSessionDataSourceProvider.get(),
            (SettingsCacheChecker) this.settingsThrottleStrategyFactory.get()
        );
    }
}
