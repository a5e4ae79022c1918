/*
 * Dagger provider that builds a SyncWeatherConfigurationRepository from eight dependency
 * providers. Each get() asks every provider once, left to right, and passes the results to a new
 * repository, so StickyNotificationRepositoryFactory receives a fresh weather repository on each
 * of its own calls. Sharing of the individual dependencies is left to their providers.
 */
package app.home;

import app.scheduler.FrequencySchedulerProvider;

import app.config.WeatherConfigCheck;
import app.config.WeatherThrottleStrategyFactory;
import app.context.EventLogger;
import app.di.factories.ToolbarFactoryProvider;
import app.imagecache.CachedImageLoader;
import app.notification6.FrequencyScheduler;
import app.state.holder.CacheSessionDataSource;
import app.state.holder.CacheUserPreferencesDataSource;
import app.state.holder.WeatherConfig;
import injection.ProviderFactory;
import injection.ToolbarRequestFetcher;

public final class SyncWeatherConfigurationRepositoryFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<CachedImageLoader> cachedImageLoaderProvider;
    public final ToolbarFactoryProvider toolbarFactoryProvider;
    public final FrequencySchedulerProvider frequencySchedulerProvider;
    public final dagger.internal.Provider eventLoggerProvider;
    public final WeatherThrottleStrategyFactory weatherThrottleStrategyFactory;
    public final javax.inject.Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;
    public final ProviderFactory providerFactory;
    public final javax.inject.Provider<CacheUserPreferencesDataSource> cacheUserPreferencesDataSourceProvider;


    /**
     * Arguments are kept by position, not by name. providerProvider yields the request fetcher,
     * pref the image loader, session the user-preferences source, eventLogger the event logger,
     * and eventMapper the session source. toolbarFactoryProvider, frequencySchedulerProvider and
     * weatherThrottleStrategyFactory keep their own names.
     */
    public SyncWeatherConfigurationRepositoryFactory(ProviderFactory providerProvider, ToolbarFactoryProvider toolbarFactoryProvider, javax.inject.Provider pref, javax.inject.Provider session, FrequencySchedulerProvider frequencySchedulerProvider, dagger.internal.Provider eventLogger, WeatherThrottleStrategyFactory weatherThrottleStrategyFactory, javax.inject.Provider eventMapper) {
        this.providerFactory = providerProvider;
        this.toolbarFactoryProvider = toolbarFactoryProvider;
        this.cachedImageLoaderProvider = pref;
        this.cacheUserPreferencesDataSourceProvider = session;
        this.frequencySchedulerProvider = frequencySchedulerProvider;
        this.eventLoggerProvider = eventLogger;
        this.weatherThrottleStrategyFactory = weatherThrottleStrategyFactory;
        this.cacheSessionDataSourceProvider = eventMapper;
    }

    @Override
    public final Object get() {
        // The casts state what each provider yields: providerFactory a ToolbarRequestFetcher,
        // toolbarFactoryProvider a WeatherConfig, frequencySchedulerProvider a FrequencyScheduler,
        // eventLoggerProvider an EventLogger, and weatherThrottleStrategyFactory a
        // WeatherConfigCheck. The raw javax values are checked against the constructor types here
        // too, so any mismatch throws ClassCastException on this call.
        return new SyncWeatherConfigurationRepository((ToolbarRequestFetcher) this.providerFactory.get(), (WeatherConfig) this.toolbarFactoryProvider.get(), this.cachedImageLoaderProvider.get(), this.cacheUserPreferencesDataSourceProvider.get(), (FrequencyScheduler) this.frequencySchedulerProvider.get(), (EventLogger) this.eventLoggerProvider.get(), (WeatherConfigCheck) this.weatherThrottleStrategyFactory.get(), this.cacheSessionDataSourceProvider.get());
    }
}
