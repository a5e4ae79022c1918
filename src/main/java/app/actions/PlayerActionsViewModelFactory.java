/*
 * Builds a new OnboardingViewModel on each get() call from five injected providers, so every call
 * yields a fresh instance. The constructor stores the providers in argument order, and get() reads
 * them in the same order. Three of them are raw, and their values are cast to
 * OnboardingConfigCache, NetworkStatus and SessionHandle. A provider that returns another type
 * therefore fails with ClassCastException at get() rather than at construction.
 */
package app.actions;

import app.cache.onboarding.OnboardingConfigCache;
import app.device2.NetworkStatus;
import app.device2.SessionHandle;
import app.state.holder.CacheUserPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerActionsViewModelFactory implements Factory {
    public final Provider repository;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> configProvider;
    public final Provider analyticsProvider;
    public final Provider<CacheUserPreferencesDataSource> itemsProvider;
    public final Provider settingsProvider;

    @Override
    public final Object get() {
        return new OnboardingViewModel(
                (OnboardingConfigCache) repository.get(),
                configProvider.get(),
                (NetworkStatus) analyticsProvider.get(),
                itemsProvider.get(),
                (SessionHandle) settingsProvider.get()
        );
    }

    public PlayerActionsViewModelFactory(Provider repository,
                                         Provider config,
                                         Provider analytics,
                                         Provider items,
                                         Provider settings) {
        this.repository = repository;
        this.configProvider = config;
        this.analyticsProvider = analytics;
        this.itemsProvider = items;
        this.settingsProvider = settings;
    }
}
