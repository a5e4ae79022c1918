/*
 * Builds a factory graph from a ToolbarAppComponent's shared providers once per instance, then
 * fills a SettingsActivity's fields on each inject call. The constructor wires six view-model
 * factories into final fields out of local lower-level factories, following the same steps as the
 * search-bar component. inject maps each view-model class to its factory in an immutable map,
 * wraps it in a ViewModelFactory and also sets the tracker, display configurer and image loader
 * from component providers. SettingsActivityInjector.create makes a new instance each time, so the
 * graph is rebuilt per create call.
 */
package app.injection;

import ad.provider.CombinedProviderFactory;
import app.actions.OnboardingViewModel;
import app.actions.PlayerActionsViewModelFactory;
import app.auth.NetworkCallAuthenticatorFactory;
import app.cache.onboarding.OnboardingCacheFactory;
import app.cache4.SettingsThrottleStrategyFactory;
import app.clips.factory.DatabaseProvider;
import app.clips.factory.HistoryDatabaseProvider;
import app.clips.factory.SwitchingProviderA;
import app.clips.factory.SwitchingProviderB;
import app.clips.factory.SwitchingProviderG;
import app.config.repository.AppsConfigurationRepositoryFactory;
import app.config.repository.AppsDetailUploadRepositoryFactory;
import app.config.repository.AppsProviderFactory;
import app.config.repository.AppsSettingsProviderFactory;
import app.consent4.ServiceFactory;
import app.context.EventLogger;
import app.device2.DisplayConfigurer;
import app.di.factory.CacheStoreFactory;
import app.di6.VideoCacheProvider;
import app.evtaria.RepositoryFactory;
import app.evtaria.ZalmeBexViewModel;
import app.factories.ToolbarDataFetcherFactory;
import app.factories.ToolbarQueryFetcherFactory;
import app.factory.SwitchProvider;
import app.factory2.ClientFactory;
import app.factory2.WebViewModel;
import app.inject.dispatch.Injector;
import app.prefs.AppPreferencesFactory;
import app.providers3.ViewModelFactory;
import app.search.repository.SearchBarRepositoryFactory;
import app.search.repository.SearchRepositoryFactory;
import app.settings.repository.SyncSettingsRepositoryProvider;
import app.settings6.SettingsViewModel;
import app.settings6.SettingsViewModelFactory;
import app.state2.AppSettingsRepositoryFactory;
import app.state2.SearchBarViewModel;
import app.zalmebex.ZalmeBexRepository;
import appssettings.AppsSettingsViewModel;
import appssettings.AppsSettingsViewModelFactory;
import com.google.common.collect.ImmutableMap;
import inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import obvonor.ObvoNorRepositoryFactory;
import toolbar.di.ToolbarDatabaseFactory;

import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity;
import com.squareup.picasso.Picasso;

public final class SettingsActivityComponent implements Injector {

  /**
   * Supplies every provider the constructor and inject read; kept so inject can read the tracker,
   * theme and image providers when it runs.
   */
  public final ToolbarAppComponent component;

  /**
   * Stored under WebViewModel.class; the fully qualified name separates it from the imported
   * app.providers3.ViewModelFactory that inject creates.
   */
  public final app.factory2.ViewModelFactory webViewModelFactory;

  /**
   * Stored under SettingsViewModel.class.
   */
  public final SettingsViewModelFactory settingsViewModelFactory;

  /**
   * Stored under SearchBarViewModel.class, as inject shows, despite its type name.
   */
  public final AppSettingsRepositoryFactory searchBarViewModelFactory;

  /**
   * Stored under OnboardingViewModel.class, as inject shows, despite its type name.
   */
  public final PlayerActionsViewModelFactory onboardingViewModelFactory;

  /**
   * Stored under ZalmeBexViewModel.class.
   */
  public final RepositoryFactory zalmeBexViewModelFactory;

  /**
   * Stored under AppsSettingsViewModel.class; built last because it depends on the whole apps
   * chain.
   */
  public final AppsSettingsViewModelFactory appsSettingsViewModelFactory;

  public SettingsActivityComponent(ToolbarAppComponent component) {
    this.component = component;
    ClientFactory clientFactory = new ClientFactory();
    SwitchingProviderG switchingProvider = component.switchingProvider;
    dagger.internal.Provider clientProvider = component.clientProvider;
    // Joins the switching provider and the client provider; used only by the web view-model
    // factory on the next line.
    ObvoNorRepositoryFactory obvoNorRepositoryFactory =
        new ObvoNorRepositoryFactory(switchingProvider, clientProvider);
    this.webViewModelFactory = new app.factory2.ViewModelFactory(clientProvider, clientFactory, obvoNorRepositoryFactory);
    ToolbarDatabaseFactory databaseProvider = component.databaseProvider;
    // One history provider passed both to the throttle strategy and to the sync settings
    // repository, so both read through the same object.
    HistoryDatabaseProvider historyDatabaseProvider = new HistoryDatabaseProvider(databaseProvider, 1);
    dagger.internal.Provider serviceProvider = component.serviceProvider;
    dagger.internal.Provider networkRouter = component.networkRouter;
    // Four authenticator factories in this constructor take the same three providers; each
    // consumer gets a distinct instance, not a shared one.
    NetworkCallAuthenticatorFactory settingsAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    CombinedProviderFactory combinedProviderFactory = new CombinedProviderFactory(serviceProvider, settingsAuthenticator);
    dagger.internal.Provider settingsRepositoryProvider = component.settingsRepositoryProvider;
    // Must exist before the sync settings repository, which receives it as its final argument.
    SettingsThrottleStrategyFactory settingsThrottleStrategyFactory =
        new SettingsThrottleStrategyFactory(historyDatabaseProvider, settingsRepositoryProvider);
    dagger.internal.Provider appWorkerFactory = component.appWorkerFactory;
    AppPreferencesFactory appPreferencesFactory = component.appPreferencesFactory;
    // Only the settings view-model factory consumes this repository provider.
    SyncSettingsRepositoryProvider syncSettingsRepositoryProvider = new SyncSettingsRepositoryProvider(
        historyDatabaseProvider, combinedProviderFactory, appWorkerFactory, appPreferencesFactory, settingsThrottleStrategyFactory);
    SwitchingProviderB settingsProvider = new SwitchingProviderB(appWorkerFactory, 1);
    dagger.internal.Provider notificationProvider = component.notificationProvider;
    dagger.internal.Provider syncProvider = component.syncProvider;
    dagger.internal.Provider listenerRegistry = component.listenerRegistry;
    // Wraps the settings repository with the notification, sync, settings and listener-registry
    // providers.
    this.settingsViewModelFactory = new SettingsViewModelFactory(
        notificationProvider, syncSettingsRepositoryProvider, syncProvider, settingsProvider, listenerRegistry);
    NetworkCallAuthenticatorFactory searchAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    ToolbarQueryFetcherFactory bindingFactoryA = new ToolbarQueryFetcherFactory(serviceProvider, searchAuthenticator);
    NetworkCallAuthenticatorFactory trendingAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    ToolbarDataFetcherFactory bindingFactoryC = new ToolbarDataFetcherFactory(serviceProvider, trendingAuthenticator);
    // Combines the query fetcher and the data fetcher, each backed by its own authenticator, plus
    // the preferences factory.
    SearchRepositoryFactory searchRepositoryFactory =
        new SearchRepositoryFactory(bindingFactoryA, bindingFactoryC, appPreferencesFactory);
    SearchBarRepositoryFactory searchBarRepositoryFactory = new SearchBarRepositoryFactory(switchingProvider);
    // Joins the search repositories with the component's notification and listener-registry
    // providers.
    this.searchBarViewModelFactory = new AppSettingsRepositoryFactory(
        notificationProvider, searchRepositoryFactory, searchBarRepositoryFactory, listenerRegistry);
    VideoCacheProvider videoCacheProvider = new VideoCacheProvider(databaseProvider, 1);
    OnboardingCacheFactory onboardingCacheFactory = new OnboardingCacheFactory(videoCacheProvider, clientProvider);
    // tabConfigProvider is read straight from the component rather than through a local like the
    // other shared providers.
    this.onboardingViewModelFactory = new PlayerActionsViewModelFactory(
        onboardingCacheFactory, listenerRegistry, component.tabConfigProvider, appWorkerFactory, syncProvider);
    // Generics are erased, so these double casts through raw javax.inject.Provider check nothing
    // at this point; if tabNavigator or listenerRegistry yield other types, a ClassCastException
    // appears only where the value is used.
    this.zalmeBexViewModelFactory = new RepositoryFactory(
        (javax.inject.Provider<ZalmeBexRepository>) (javax.inject.Provider) component.tabNavigator, (javax.inject.Provider<CoroutineDispatcher>) (javax.inject.Provider) listenerRegistry);
    // A database provider dedicated to the apps chain, separate from the history and video cache
    // providers made from the same database factory.
    DatabaseProvider appsDatabaseProvider = new DatabaseProvider(databaseProvider, 1);
    NetworkCallAuthenticatorFactory appsAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(serviceProvider, appsAuthenticator);
    AppsSettingsProviderFactory appsSettingsProviderFactory = new AppsSettingsProviderFactory(appWorkerFactory, 0);
    // Pairs the apps database provider with the settings repository provider for the apps
    // configuration repository.
    SwitchingProviderA switchingProviderA = new SwitchingProviderA(appsDatabaseProvider, settingsRepositoryProvider, 1);
    AppsConfigurationRepositoryFactory appsConfigurationRepositoryFactory = new AppsConfigurationRepositoryFactory(
        appsDatabaseProvider, cacheStoreFactory, appsSettingsProviderFactory, switchingProviderA, appPreferencesFactory);
    SwitchProvider switchProvider = new SwitchProvider(0);
    AppsDetailUploadRepositoryFactory appsDetailUploadRepositoryFactory =
        new AppsDetailUploadRepositoryFactory(component.authProvider, clientProvider, appPreferencesFactory);
    // This ServiceFactory instance is handed both to the apps provider factory and to the apps
    // settings view-model factory.
    ServiceFactory serviceFactory = new ServiceFactory(appWorkerFactory, component.timerProvider, syncProvider,
        component.requestFactory, switchProvider, appsDetailUploadRepositoryFactory, appPreferencesFactory);
    AppsProviderFactory appsProviderFactory = new AppsProviderFactory(serviceFactory, switchingProvider, 0);
    this.appsSettingsViewModelFactory = new AppsSettingsViewModelFactory(appsConfigurationRepositoryFactory,
        appsProviderFactory, appsSettingsProviderFactory, serviceFactory, notificationProvider,
        component.listenerHub, listenerRegistry);
  }

  @Override
  public final void inject(Object instance) {
    // Non-SettingsActivity instances fail the cast with ClassCastException; null passes the cast
    // and is caught by the getClass call two lines down.
    SettingsActivity activity = (SettingsActivity) instance;
    ToolbarAppComponent component = this.component;
    // These getClass calls exist only as null checks; the returned classes are discarded.
    component.getClass();
    activity.getClass();
    // A fresh map on every inject call, holding the same factory objects from this component's
    // fields. The size hint matches the six entries, and Guava's build throws
    // IllegalArgumentException on a duplicate key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
    builder.put(WebViewModel.class, webViewModelFactory);
    builder.put(SettingsViewModel.class, settingsViewModelFactory);
    builder.put(SearchBarViewModel.class, searchBarViewModelFactory);
    builder.put(OnboardingViewModel.class, onboardingViewModelFactory);
    builder.put(ZalmeBexViewModel.class, zalmeBexViewModelFactory);
    builder.put(AppsSettingsViewModel.class, appsSettingsViewModelFactory);
    ImmutableMap viewModelFactories = builder.build();
    // Each activity receives its own ViewModelFactory wrapping the map just built.
    activity.viewModelFactory = new ViewModelFactory(viewModelFactories);
    // The tracker is the EventLogger from clientProvider, the provider also passed to several
    // factories in the constructor.
    activity.tracker = (EventLogger) component.clientProvider.get();
    activity.themeUtil = (DisplayConfigurer) component.themeUtilProvider.get();
    activity.picasso = (Picasso) component.pictureLoaderProviderProvider.get();
  }
}
