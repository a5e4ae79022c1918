/*
 * Dagger provider that builds a SyncAppsConfigurationRepository from eight dependency providers.
 * appsDetailRetryUploadRepositoryFactory constructs a new AppsSettingsSyncer on each get(), so
 * every repository made here receives its own syncer. Both the syncer and the repository take
 * their CacheSessionDataSource from an AppPreferencesFactory; whether it is the same instance
 * depends on that factory.
 */
package app.home;

import app.clips.factory.IndexedProvider;
import app.clips.factory.SettingsProvider;
import app.config.DataSourceCheck;
import app.di.factory.ToolbarSettingsFetcher;
import app.di.factories.ShouldShowValidatorProvider;
import app.di.factories.ToolbarModelFactories;
import app.imagecache.BitmapCacheFactory;
import app.imagecache.CachedImageLoader;
import app.prefs.AppPreferencesFactory;
import app.state.holder.CacheAppsConfigurationDataSource;
import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;

public final class SyncAppsConfigurationRepositoryFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<CacheAppsConfigurationDataSource> cacheAppsConfigurationDataSourceProvider;
    public final IndexedProvider indexedProvider;
    public final ShouldShowValidatorProvider shouldShowValidatorProvider;
    public final BitmapCacheFactory bitmapCacheFactory;
    public final javax.inject.Provider<ToolbarSettingsFetcher> toolbarSettingsFetcherProvider;
    public final AppPreferencesFactory appPreferencesFactory;
    public final AppsDetailRetryUploadRepositoryFactory appsDetailRetryUploadRepositoryFactory;
    public final SettingsProvider settingsProvider;


    /**
     * Fields are filled by position, whatever the parameter names suggest. eventLoggerProvider
     * becomes the settings fetcher, checks the apps configuration source, integrityChecker the
     * bitmap cache factory, schedulerProvider the validator provider, loader the settings
     * provider, throttleStrategyFactory the syncer factory, validator the indexed provider, and
     * indexer the preferences factory.
     */
    public SyncAppsConfigurationRepositoryFactory(javax.inject.Provider eventLoggerProvider, javax.inject.Provider checks, BitmapCacheFactory integrityChecker, ShouldShowValidatorProvider schedulerProvider, SettingsProvider loader, AppsDetailRetryUploadRepositoryFactory throttleStrategyFactory, IndexedProvider validator, AppPreferencesFactory indexer) {
        this.toolbarSettingsFetcherProvider = eventLoggerProvider;
        this.cacheAppsConfigurationDataSourceProvider = checks;
        this.bitmapCacheFactory = integrityChecker;
        this.shouldShowValidatorProvider = schedulerProvider;
        this.settingsProvider = loader;
        this.appsDetailRetryUploadRepositoryFactory = throttleStrategyFactory;
        this.indexedProvider = validator;
        this.appPreferencesFactory = indexer;
    }


    @Override
    public final Object get() {
        // Providers are asked left to right. The casts say what each yields: bitmapCacheFactory an
        // image loader, shouldShowValidatorProvider model factories, settingsProvider the
        // user-preferences source, indexedProvider a DataSourceCheck, and appPreferencesFactory
        // the session source. Any mismatch throws ClassCastException at this call.
        return new SyncAppsConfigurationRepository(this.toolbarSettingsFetcherProvider.get(), this.cacheAppsConfigurationDataSourceProvider.get(), (CachedImageLoader) this.bitmapCacheFactory.get(), (ToolbarModelFactories) this.shouldShowValidatorProvider.get(), (CacheUserPreferencesDataSource) this.settingsProvider.get(), (AppsSettingsSyncer) this.appsDetailRetryUploadRepositoryFactory.get(), (DataSourceCheck) this.indexedProvider.get(), (CacheSessionDataSource) this.appPreferencesFactory.get());
    }
}
