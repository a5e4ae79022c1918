/*
 * Dagger provider that builds a new WeatherConfigCheck on every get call from a WeatherConfig and
 * a SyncRateLimiter.
 */
package app.config;

import app.di.factories.ToolbarFactoryProvider;
import app.state.holder.WeatherConfig;
import app.sync.ratelimit.SyncRateLimiter;

public final class WeatherThrottleStrategyFactory implements dagger.internal.Provider {

    public final ToolbarFactoryProvider weatherConfigProvider;
    public final javax.inject.Provider<SyncRateLimiter> settingsProvider;

    public WeatherThrottleStrategyFactory(ToolbarFactoryProvider factoryProvider,
                                          javax.inject.Provider settingsProvider) {
        this.weatherConfigProvider = factoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // An unchecked cast: a provider yielding another type throws ClassCastException here,
        // before the check is built.
        WeatherConfig weatherConfig = (WeatherConfig) weatherConfigProvider.get();
        SyncRateLimiter rateLimiter = (SyncRateLimiter) settingsProvider.get();
        return new WeatherConfigCheck(weatherConfig, rateLimiter);
    }
}
