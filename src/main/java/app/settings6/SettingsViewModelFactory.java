package app.settings6;

import app.clips.factory.SwitchingProviderB;

import app.device2.SessionHandle;
import app.device2.UrlUtilsKt;

import app.settings.repository.SettingsRepository;
import app.settings.repository.SyncSettingsRepositoryProvider;
import app.settings.repository.UserPreferencesHolder;

import bridge.WebBridge;

import qx.F_2;

public final class SettingsViewModelFactory implements Sv.d_2 {
    public final Sv.d_2 sessionProvider;
    public final SyncSettingsRepositoryProvider repositoryProvider;
    public final Sv.d_2 settingsProvider;
    public final SwitchingProviderB storageProvider;
    public final Hw.a_2<F_2> scopeProvider;

    public SettingsViewModelFactory(Sv.d_2 sessionProvider, SyncSettingsRepositoryProvider repositoryProvider, Sv.d_2 settingsProvider, SwitchingProviderB factory, Hw.a_2 provider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = factory;
        this.scopeProvider = provider;
    }

    @Override
    public final Object get() {
        // Every get builds a new SettingsViewModel with a fresh SessionHandle, so session handles
        // are never shared between view models. Argument order must match the constructor, as each
        // provider result is cast to that position's type.
        return new SettingsViewModel((WebBridge) this.sessionProvider.get(), (SettingsRepository) this.repositoryProvider.get(), (UrlUtilsKt) this.settingsProvider.get(), (UserPreferencesHolder) this.storageProvider.get(), this.scopeProvider.get(), new SessionHandle());
    }
}
