package app.settings6;

import app.clips.factory.SwitchingProviderB;

import app.device2.SessionHandle;
import app.device2.UrlUtilsKt;

import app.settings.repository.SettingsRepository;
import app.settings.repository.SyncSettingsRepositoryProvider;
import app.settings.repository.UserPreferencesHolder;

import bridge.WebBridge;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsViewModelFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider sessionProvider;
    public final SyncSettingsRepositoryProvider repositoryProvider;
    public final dagger.internal.Provider settingsProvider;
    public final SwitchingProviderB storageProvider;
    public final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

    public SettingsViewModelFactory(dagger.internal.Provider sessionProvider, SyncSettingsRepositoryProvider repositoryProvider, dagger.internal.Provider settingsProvider, SwitchingProviderB factory, javax.inject.Provider provider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = factory;
        this.scopeProvider = provider;
    }

    @Override
    public final Object get() {
        // Every get builds a new SettingsViewModel with a fresh UrlUtilsKt, so url helpers
        // are never shared between view models. Argument order must match the constructor, as each
        // provider result is cast to that position's type.
        return new SettingsViewModel((WebBridge) this.sessionProvider.get(), (SettingsRepository) this.repositoryProvider.get(), (SessionHandle) this.settingsProvider.get(), (UserPreferencesHolder) this.storageProvider.get(), this.scopeProvider.get(), new UrlUtilsKt());
    }
}
