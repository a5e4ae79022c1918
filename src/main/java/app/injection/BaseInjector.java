/*
 * Supplies a ToolbarSwitchAlertDialogFragment with a view-model factory that maps six view-model
 * classes to their own factories. The constructor wires those six factories once per injector,
 * chaining database providers, network authenticator factories, repositories and caches from
 * providers held by the shared ToolbarAppComponent. It passes providers along and never calls
 * get() itself. inject then casts and null-checks the fragment, puts the six stored factories into
 * an ImmutableMap keyed by class, and sets a new ViewModelFactory over that map.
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
import app.clips.factory.SwitchingProviderB;
import app.clips.factory.SwitchingProviderA;
import app.clips.factory.SwitchingProviderG;
import app.config.repository.AppsConfigurationRepositoryFactory;
import app.config.repository.AppsDetailUploadRepositoryFactory;
import app.config.repository.AppsProviderFactory;
import app.config.repository.AppsSettingsProviderFactory;
import app.consent4.ServiceFactory;
import app.di.factory.CacheStoreFactory;
import app.di6.VideoCacheProvider;
import app.factories.ToolbarDataFetcherFactory;
import app.factories.ToolbarQueryFetcherFactory;
import app.factory.SwitchProvider;
import app.factory2.ClientFactory;
import app.factory2.WebViewModel;
import app.inject.dispatch.Injector;
import app.zalmebex.ZalmeBexRepository;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.RepositoryFactory;
import app.prefs.AppPreferencesFactory;
import app.search.repository.SearchBarRepositoryFactory;
import app.search.repository.SearchRepositoryFactory;
import app.settings.listeners.ToolbarSwitchAlertDialogFragment;
import app.settings.repository.SyncSettingsRepositoryProvider;
import app.settings6.SettingsViewModel;
import app.settings6.SettingsViewModelFactory;
import app.state2.AppSettingsRepositoryFactory;
import app.state2.SearchBarViewModel;
import app.providers3.ViewModelFactory;
import appssettings.AppsSettingsViewModelFactory;
import appssettings.AppsSettingsViewModel;
import com.google.common.collect.ImmutableMap;
import kotlinx.coroutines.CoroutineDispatcher;
import toolbar.di.ToolbarDatabaseFactory;
import obvonor.ObvoNorRepositoryFactory;

public final class BaseInjector implements Injector {
  /**
   * Shared component: the constructor reads its providers to build the graph, and inject
   * dereferences it again only as a null check.
   */
  public final ToolbarAppComponent component;

  /**
   * Factory served for WebViewModel.class. It is built from the client provider, a ClientFactory
   * created per injector, and an ObvoNorRepositoryFactory.
   */
  public final app.factory2.ViewModelFactory viewModelFactoryProvider;

  public final SettingsViewModelFactory settingsViewModelFactoryProvider;

  /**
   * Served for SearchBarViewModel.class, whatever its type name suggests. It joins the search and
   * search-bar repository factories with the notification provider and listener registry.
   */
  public final AppSettingsRepositoryFactory appSettingsRepositoryFactoryProvider;

  /**
   * Served for OnboardingViewModel.class. It reads the onboarding cache factory and the
   * component's tab configuration provider.
   */
  public final PlayerActionsViewModelFactory playerActionsViewModelFactoryProvider;

  /**
   * Served for ZalmeBexViewModel.class. It wraps only two providers, both passed through unchecked
   * casts.
   */
  public final RepositoryFactory repositoryFactoryProvider;

  /**
   * Served for AppsSettingsViewModel.class. This is the deepest chain, combining configuration,
   * detail upload and service factories.
   */
  public final AppsSettingsViewModelFactory appsSettingsPresenterFactoryProvider;

  /**
   * Builds the graph once per injector instance. Separate instances share only the component's
   * providers, not these factory objects.
   */
  public BaseInjector(ToolbarAppComponent component) {
    this.component = component;
    ClientFactory clientFactory = new ClientFactory();
    SwitchingProviderG switchingProvider = component.switchingProvider;
    dagger.internal.Provider clientProvider = component.clientProvider;
    ObvoNorRepositoryFactory obvoNorRepositoryFactory =
        new ObvoNorRepositoryFactory(switchingProvider, clientProvider);
    viewModelFactoryProvider = new app.factory2.ViewModelFactory(clientProvider, clientFactory, obvoNorRepositoryFactory);
    ToolbarDatabaseFactory databaseProvider = component.databaseProvider;
    // One history database provider feeds both the throttle strategy and the sync settings
    // repository below, so both read through the same provider object.
    HistoryDatabaseProvider historyDatabaseProvider = new HistoryDatabaseProvider(databaseProvider, 1);
    dagger.internal.Provider serviceProvider = component.serviceProvider;
    dagger.internal.Provider networkRouter = component.networkRouter;
    // Four NetworkCallAuthenticatorFactory objects are built from the same service, router and
    // client providers: one each for settings, search, trending and apps. Changing these arguments
    // means editing every site.
    NetworkCallAuthenticatorFactory settingsAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    CombinedProviderFactory combinedProviderFactory = new CombinedProviderFactory(serviceProvider, settingsAuthenticator);
    dagger.internal.Provider settingsRepositoryProvider = component.settingsRepositoryProvider;
    SettingsThrottleStrategyFactory settingsThrottleStrategyFactory =
        new SettingsThrottleStrategyFactory(historyDatabaseProvider, settingsRepositoryProvider);
    dagger.internal.Provider appWorkerFactory = component.appWorkerFactory;
    AppPreferencesFactory appPreferencesFactory = component.appPreferencesFactory;
    SyncSettingsRepositoryProvider syncSettingsRepositoryProvider = new SyncSettingsRepositoryProvider(
        historyDatabaseProvider, combinedProviderFactory, appWorkerFactory, appPreferencesFactory, settingsThrottleStrategyFactory);
    SwitchingProviderB settingsProvider = new SwitchingProviderB(appWorkerFactory, 1);
    dagger.internal.Provider notificationProvider = component.notificationProvider;
    dagger.internal.Provider syncProvider = component.syncProvider;
    dagger.internal.Provider listenerRegistry = component.listenerRegistry;
    settingsViewModelFactoryProvider = new SettingsViewModelFactory(
        notificationProvider, syncSettingsRepositoryProvider, syncProvider, settingsProvider, listenerRegistry);
    NetworkCallAuthenticatorFactory searchAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    // The query and data fetcher factories each wrap the service provider with their own
    // authenticator. They are then combined with preferences in the search repository factory.
    ToolbarQueryFetcherFactory bindingFactoryA = new ToolbarQueryFetcherFactory(serviceProvider, searchAuthenticator);
    NetworkCallAuthenticatorFactory trendingAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    ToolbarDataFetcherFactory bindingFactoryC = new ToolbarDataFetcherFactory(serviceProvider, trendingAuthenticator);
    SearchRepositoryFactory searchRepositoryFactory =
        new SearchRepositoryFactory(bindingFactoryA, bindingFactoryC, appPreferencesFactory);
    // The search-bar repository reads only the shared switching provider. That same provider is
    // also given to the ObvoNor and apps provider factories.
    SearchBarRepositoryFactory searchBarRepositoryFactory = new SearchBarRepositoryFactory(switchingProvider);
    appSettingsRepositoryFactoryProvider = new AppSettingsRepositoryFactory(
        notificationProvider, searchRepositoryFactory, searchBarRepositoryFactory, listenerRegistry);
    VideoCacheProvider videoCacheProvider = new VideoCacheProvider(databaseProvider, 1);
    OnboardingCacheFactory onboardingCacheFactory = new OnboardingCacheFactory(videoCacheProvider, clientProvider);
    playerActionsViewModelFactoryProvider = new PlayerActionsViewModelFactory(
        onboardingCacheFactory, listenerRegistry, component.tabConfigProvider, appWorkerFactory, syncProvider);
    // Routing the providers through the raw javax.inject.Provider type lets the compiler accept
    // casts to differently parameterised providers. Because generics are erased, nothing is
    // checked here, and a wrong element type only fails with ClassCastException when the value is
    // later read as that type.
    repositoryFactoryProvider = new RepositoryFactory(
        (javax.inject.Provider<ZalmeBexRepository>) (javax.inject.Provider) component.tabNavigator, (javax.inject.Provider<CoroutineDispatcher>) (javax.inject.Provider) listenerRegistry);
    // This DatabaseProvider is shared by the configuration repository and SwitchingProviderA, so
    // both reach the database through one provider object.
    DatabaseProvider appsDatabaseProvider = new DatabaseProvider(databaseProvider, 1);
    NetworkCallAuthenticatorFactory appsAuthenticator =
        new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
    CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(serviceProvider, appsAuthenticator);
    // Passed to both the configuration repository factory and the apps settings view-model
    // factory.
    AppsSettingsProviderFactory appsSettingsProviderFactory = new AppsSettingsProviderFactory(appWorkerFactory, 0);
    SwitchingProviderA switchingProviderA = new SwitchingProviderA(appsDatabaseProvider, settingsRepositoryProvider, 1);
    AppsConfigurationRepositoryFactory appsConfigurationRepositoryFactory = new AppsConfigurationRepositoryFactory(
        appsDatabaseProvider, cacheStoreFactory, appsSettingsProviderFactory, switchingProviderA, appPreferencesFactory);
    SwitchProvider switchProvider = new SwitchProvider(0);
    AppsDetailUploadRepositoryFactory appsDetailUploadRepositoryFactory =
        new AppsDetailUploadRepositoryFactory(component.authProvider, clientProvider, appPreferencesFactory);
    // The service factory goes to the apps provider factory and directly to the apps settings
    // view-model factory, so both share one instance.
    ServiceFactory serviceFactory = new ServiceFactory(appWorkerFactory, component.timerProvider, syncProvider,
        component.requestFactory, switchProvider, appsDetailUploadRepositoryFactory, appPreferencesFactory);
    AppsProviderFactory appsProviderFactory = new AppsProviderFactory(serviceFactory, switchingProvider, 0);
    appsSettingsPresenterFactoryProvider = new AppsSettingsViewModelFactory(appsConfigurationRepositoryFactory,
        appsProviderFactory, appsSettingsProviderFactory, serviceFactory, notificationProvider,
        component.listenerHub, listenerRegistry);
  }

  /**
   * Rebuilds the class-to-factory map and a new ViewModelFactory on every call. The map's values
   * are always the same six factory objects built in the constructor.
   */
  @Override
  public final void inject(Object arg) {
    // A target of any other type fails this cast with ClassCastException before the fragment is
    // touched.
    ToolbarSwitchAlertDialogFragment fragment = (ToolbarSwitchAlertDialogFragment) arg;
    // Each getClass() call dereferences its reference, so a null component or fragment throws
    // NullPointerException before any assignment.
    component.getClass();
    fragment.getClass();
    // Six puts follow, matching the expected size. build() rejects a repeated key with
    // IllegalArgumentException, so each view-model class may be registered only once.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
    builder.put(WebViewModel.class, viewModelFactoryProvider);
    builder.put(SettingsViewModel.class, settingsViewModelFactoryProvider);
    builder.put(SearchBarViewModel.class, appSettingsRepositoryFactoryProvider);
    builder.put(OnboardingViewModel.class, playerActionsViewModelFactoryProvider);
    builder.put(ZalmeBexViewModel.class, repositoryFactoryProvider);
    builder.put(AppsSettingsViewModel.class, appsSettingsPresenterFactoryProvider);
    ImmutableMap viewModels = builder.build();
    // The fragment receives a fresh factory object on each inject, replacing any earlier one.
    fragment.viewModelFactory = new ViewModelFactory(viewModels);
  }
}
