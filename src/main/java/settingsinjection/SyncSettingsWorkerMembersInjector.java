package settingsinjection;

import ad.provider.CombinedProviderFactory;
import ad.provider.ToolbarAuthenticatorFetcher;
import app.auth.NetworkCallAuthenticatorFactory;
import app.cache4.SettingsCacheChecker;
import app.cache4.SettingsThrottleStrategyFactory;
import app.clips.factory.HistoryDatabaseProvider;
import app.inject.dispatch.Injector;
import app.injection.ToolbarAppComponent;
import app.settings.repository.SettingsSyncer;
import app.settings.repository.UserPreferencesHolder;
import app.state.holder.SettingsCacheDataStore;

import com.lanvora.toolbar.sdk.features.settings.workers.SyncSettingsWorker;

/**
 * Members injector for SyncSettingsWorker (SyncSettingsWorkerInjector hands it out): the worker's
 * logger, and its settings syncer built over the toolbar component the way the settings screen's
 * repository is (SyncSettingsRepositoryProvider): the settings store and the sync throttle over the
 * toolbar database, the authenticated settings fetcher, the user preferences and the session.
 */
public final class SyncSettingsWorkerMembersInjector implements Injector {

  public final ToolbarAppComponent component;

  public SyncSettingsWorkerMembersInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SyncSettingsWorker worker = (SyncSettingsWorker) instance;
    ToolbarAppComponent component = this.component;
    worker.logger = component.clientProvider.get();
    HistoryDatabaseProvider settingsStoreProvider = new HistoryDatabaseProvider(component.databaseProvider, 1);
    worker.repository =
        new SettingsSyncer(
            new UserPreferencesHolder(component.createUserPreferencesStore()),
            (SettingsCacheDataStore) settingsStoreProvider.get(),
            (ToolbarAuthenticatorFetcher)
                new CombinedProviderFactory(
                        component.serviceProvider,
                        new NetworkCallAuthenticatorFactory(
                            component.serviceProvider, component.networkRouter, component.clientProvider))
                    .get(),
            (SettingsCacheChecker)
                new SettingsThrottleStrategyFactory(settingsStoreProvider, component.settingsRepositoryProvider).get(),
            component.clientProvider.get(),
            component.createSessionStore());
  }
}
