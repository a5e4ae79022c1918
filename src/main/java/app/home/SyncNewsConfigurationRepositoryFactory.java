package app.home;

import app.config.NewsConfigCheck;
import app.config.NewsThrottleStrategyFactory;
import app.clips.factory.SwitchingProviderF;
import app.imagecache.CachedImageLoader;
import app.notification6.ModuleProviderFactory;
import app.notification6.NotificationDependencies;
import app.prefs.AppPreferencesFactory;
import app.state.holder.CacheNewsConfigurationDataSource;
import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;
import app.toolbar2.ToolbarFetcher;
import app.toolbar2.ToolbarFetcherProvider;

/**
 * Builds a new SyncNewsConfigurationRepository from seven providers on every get() call.
 */
public final class SyncNewsConfigurationRepositoryFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<CachedImageLoader> cachedImageLoaderProvider;
    public final NewsThrottleStrategyFactory newsThrottleStrategyFactory;
    public final javax.inject.Provider<CacheUserPreferencesDataSource> cacheUserPreferencesDataSourceProvider;
    public final SwitchingProviderF switchingProviderF;
    public final ToolbarFetcherProvider toolbarFetcherProvider;
    public final ModuleProviderFactory moduleProviderFactory;
    public final AppPreferencesFactory appPreferencesFactory;


    /**
     * The parameter names differ from the fields they fill. eventLogger goes to user preferences,
     * loggerProvider to the image loader, errorTypeMatcher to the module factory, factory to the
     * throttle strategy, and configCheck to preferences.
     */
    public SyncNewsConfigurationRepositoryFactory(ToolbarFetcherProvider toolbarFetcherProvider, SwitchingProviderF switchingProviderF, javax.inject.Provider eventLogger, javax.inject.Provider loggerProvider, ModuleProviderFactory errorTypeMatcher, NewsThrottleStrategyFactory factory, AppPreferencesFactory configCheck) {
        this.toolbarFetcherProvider = toolbarFetcherProvider;
        this.switchingProviderF = switchingProviderF;
        this.cacheUserPreferencesDataSourceProvider = eventLogger;
        this.cachedImageLoaderProvider = loggerProvider;
        this.moduleProviderFactory = errorTypeMatcher;
        this.newsThrottleStrategyFactory = factory;
        this.appPreferencesFactory = configCheck;
    }

    @Override
    public final Object get() {
        // The argument order must match the repository constructor. Each cast throws if a provider
        // yields another type. The throttle factory's result is used as a NewsConfigCheck, and the
        // preferences factory's result as a CacheSessionDataSource.
        return new SyncNewsConfigurationRepository((ToolbarFetcher) this.toolbarFetcherProvider.get(), (CacheNewsConfigurationDataSource) this.switchingProviderF.get(), this.cacheUserPreferencesDataSourceProvider.get(), this.cachedImageLoaderProvider.get(), (NotificationDependencies) this.moduleProviderFactory.get(), (NewsConfigCheck) this.newsThrottleStrategyFactory.get(), (CacheSessionDataSource) this.appPreferencesFactory.get());
    }
}
