/*
 * Dagger provider that assembles a SyncedStateBuilder from seven dependency providers. The news
 * and weather repositories come from the factories in this package, whose get() builds a new
 * repository on every call. The apps repository and the user-preferences and session sources
 * arrive through plain javax providers, so whether those are shared depends on those providers.
 * Each get() asks every provider once, in argument order, and returns a new builder.
 */
package app.home;

import app.clips.factory.SwitchingProviderG;
import app.notification6.NotificationModelFactories;
import app.notification6.SelectorProviderFactory;
import app.state.holder.CacheNotificationConfigDataSource;
import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;

public final class StickyNotificationRepositoryFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<CacheUserPreferencesDataSource> cacheUserPreferencesDataSourceProvider;
    public final javax.inject.Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;
    public final SwitchingProviderG getNoAdUseCase;
    public final javax.inject.Provider<SyncAppsConfigurationRepository> syncAppsConfigurationRepositoryProvider;
    public final SelectorProviderFactory selectorProviderFactory;
    public final SyncNewsConfigurationRepositoryFactory syncNewsConfigurationRepositoryFactory;
    public final SyncWeatherConfigurationRepositoryFactory syncWeatherConfigurationRepositoryFactory;

    /**
     * Arguments are stored by position, not by name. checks feeds the apps repository,
     * errorTypeMatcher the news factory, updateHandler the weather factory, loader the model
     * factories, indexer the notification config source, factory user preferences, and provider
     * the session source.
     */
    public StickyNotificationRepositoryFactory(javax.inject.Provider checks, SyncNewsConfigurationRepositoryFactory errorTypeMatcher, SyncWeatherConfigurationRepositoryFactory updateHandler, SelectorProviderFactory loader, SwitchingProviderG indexer, javax.inject.Provider factory, javax.inject.Provider provider) {

        this.syncAppsConfigurationRepositoryProvider = checks;
        this.syncNewsConfigurationRepositoryFactory = errorTypeMatcher;
        this.syncWeatherConfigurationRepositoryFactory = updateHandler;
        this.selectorProviderFactory = loader;
        this.getNoAdUseCase = indexer;
        this.cacheUserPreferencesDataSourceProvider = factory;
        this.cacheSessionDataSourceProvider = provider;
    }


    @Override
    public final Object get() {
        // The raw javax providers are checked only here, where their values meet the constructor's
        // parameter types, just like the explicit casts. A provider yielding the wrong type
        // therefore throws ClassCastException on this call rather than when the factory is
        // created.
        return new SyncedStateBuilder(this.syncAppsConfigurationRepositoryProvider.get(), (SyncNewsConfigurationRepository) this.syncNewsConfigurationRepositoryFactory.get(), (SyncWeatherConfigurationRepository) this.syncWeatherConfigurationRepositoryFactory.get(), (NotificationModelFactories) this.selectorProviderFactory.get(), (CacheNotificationConfigDataSource) this.getNoAdUseCase.get(), this.cacheUserPreferencesDataSourceProvider.get(), this.cacheSessionDataSourceProvider.get());
    }
}
