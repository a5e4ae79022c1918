/*
 * Builds the view model factories for an onboarding tutorial fragment and injects them, along with
 * a player holder and a night mode checker. The constructor wires six factory objects once from
 * the component's providers and keeps them in fields. inject, called per fragment, places those
 * objects in a map keyed by view model class and wraps the map in the fragment's ViewModelFactory.
 * The fields are set once, so every fragment injected through one instance shares the same six
 * factory objects, while the map, the player holder and both night mode checkers are new on each
 * call.
 */
package app.injection;

import ad.provider.CombinedProviderFactory;
import app.config.repository.AppsConfigurationRepositoryFactory;
import app.config.repository.AppsDetailUploadRepositoryFactory;
import app.config.repository.AppsProviderFactory;
import app.config.repository.AppsSettingsProviderFactory;
import appssettings.AppsSettingsViewModel;
import appssettings.AppsSettingsViewModelFactory;
import app.auth.NetworkCallAuthenticatorFactory;
import app.factories.ToolbarQueryFetcherFactory;
import app.factories.ToolbarDataFetcherFactory;
import app.di.factory.CacheStoreFactory;
import com.google.common.collect.ImmutableMap;
import app.consent4.ServiceFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import toolbar.di.ToolbarDatabaseFactory;
import app.device2.NightModeChecker;
import app.inject.dispatch.Injector;
import inject.Provider;
import app.zalmebex.ZalmeBexRepository;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.RepositoryFactory;
import app.onboarding3.OnboardingTutorialFragment;
import app.cache.onboarding.OnboardingCacheFactory;
import app.actions.OnboardingViewModel;
import app.actions.PlayerActionsViewModelFactory;
import app.prefs.AppPreferencesFactory;
import app.clips.factory.DatabaseProvider;
import app.clips.factory.SwitchingProviderA;
import app.clips.factory.HistoryDatabaseProvider;
import app.clips.factory.SwitchingProviderG;
import app.clips.factory.SwitchingProviderB;
import app.search.repository.SearchBarRepositoryFactory;
import app.search.repository.SearchRepositoryFactory;
import app.state2.AppSettingsRepositoryFactory;
import app.state2.SearchBarViewModel;
import app.settings6.SettingsViewModel;
import app.settings6.SettingsViewModelFactory;
import app.factory.SwitchProvider;
import app.settings.repository.SyncSettingsRepositoryProvider;
import app.cache4.SettingsThrottleStrategyFactory;
import app.di6.VideoCacheProvider;
import app.providers3.ViewModelFactory;
import app.viewpager.PlayerViewHolder;
import app.factory2.ClientFactory;
import app.factory2.WebViewModel;
import obvonor.ObvoNorRepositoryFactory;

public final class FragmentInjector implements Injector {
   /**
    * Source of every provider the constructor uses, and of the context provider and injector
    * factory that inject uses.
    */
   public final ToolbarAppComponent component;
   /**
    * Registered under WebViewModel.class in inject.
    */
   public final app.factory2.ViewModelFactory readerBinder;
   /**
    * Registered under SettingsViewModel.class in inject.
    */
   public final SettingsViewModelFactory pageLoader;
   /**
    * Registered under SearchBarViewModel.class in inject.
    */
   public final AppSettingsRepositoryFactory bookmarkStore;
   /**
    * Registered under OnboardingViewModel.class in inject.
    */
   public final PlayerActionsViewModelFactory progressTracker;
   /**
    * Registered under ZalmeBexViewModel.class in inject.
    */
   public final RepositoryFactory analytics;
   /**
    * Registered under AppsSettingsViewModel.class in inject.
    */
   public final AppsSettingsViewModelFactory adsCoordinator;

   public FragmentInjector(ToolbarAppComponent component) {
      this.component = component;
      ClientFactory clientFactory = new ClientFactory();
      SwitchingProviderG workManagerProvider = component.switchingProvider;
      // clientProvider is passed into many of the factories below, including each authenticator
      // factory.
      dagger.internal.Provider clientProvider = component.clientProvider;
      ObvoNorRepositoryFactory obvoNorRepositoryFactory = new ObvoNorRepositoryFactory(workManagerProvider, clientProvider);
      this.readerBinder = new app.factory2.ViewModelFactory(clientProvider, clientFactory, obvoNorRepositoryFactory);
      ToolbarDatabaseFactory database = component.databaseProvider;
      // One history database provider feeds both the throttle strategy and the sync repository
      // provider, so both are built over the same provider object.
      HistoryDatabaseProvider historyDatabaseProvider = new HistoryDatabaseProvider(database, 1);
      dagger.internal.Provider serviceProvider = component.serviceProvider;
      dagger.internal.Provider networkRouter = component.networkRouter;
      // Each consumer below gets its own authenticator factory over the same service, router and
      // client providers: this one for the combined provider, then one for each of the two search
      // sources and one for the cache store.
      NetworkCallAuthenticatorFactory combinedAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      CombinedProviderFactory combinedProviderFactory = new CombinedProviderFactory(serviceProvider, combinedAuthenticatorFactory);
      dagger.internal.Provider settingsRepositoryProvider = component.settingsRepositoryProvider;
      SettingsThrottleStrategyFactory throttleStrategyFactory = new SettingsThrottleStrategyFactory(historyDatabaseProvider, settingsRepositoryProvider);
      dagger.internal.Provider appWorkerFactory = component.appWorkerFactory;
      AppPreferencesFactory cacheProvider = component.appPreferencesFactory;
      // Must be built after the combined provider factory and the throttle strategy it takes. The
      // settings view model factory consumes it.
      SyncSettingsRepositoryProvider syncSettingsRepositoryProvider = new SyncSettingsRepositoryProvider(
        historyDatabaseProvider, combinedProviderFactory, appWorkerFactory, cacheProvider, throttleStrategyFactory
      );
      SwitchingProviderB workerSwitchingProvider = new SwitchingProviderB(appWorkerFactory, 1);
      dagger.internal.Provider notificationProvider = component.notificationProvider;
      dagger.internal.Provider syncProvider = component.syncProvider;
      dagger.internal.Provider listenerRegistry = component.listenerRegistry;
      this.pageLoader = new SettingsViewModelFactory(
        notificationProvider, syncSettingsRepositoryProvider, syncProvider, workerSwitchingProvider, listenerRegistry
      );
      NetworkCallAuthenticatorFactory primaryAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      ToolbarQueryFetcherFactory primarySearchSourceFactory = new ToolbarQueryFetcherFactory(serviceProvider, primaryAuthenticatorFactory);
      NetworkCallAuthenticatorFactory secondaryAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      ToolbarDataFetcherFactory secondarySearchSourceFactory = new ToolbarDataFetcherFactory(serviceProvider, secondaryAuthenticatorFactory);
      // Combines both search sources with the preferences factory. The result feeds the factory
      // registered for SearchBarViewModel.
      SearchRepositoryFactory searchRepositoryFactory = new SearchRepositoryFactory(primarySearchSourceFactory, secondarySearchSourceFactory, cacheProvider);
      SearchBarRepositoryFactory searchBarRepositoryFactory = new SearchBarRepositoryFactory(workManagerProvider);
      this.bookmarkStore = new AppSettingsRepositoryFactory(notificationProvider, searchRepositoryFactory, searchBarRepositoryFactory, listenerRegistry);
      VideoCacheProvider videoCacheProvider = new VideoCacheProvider(database, 1);
      OnboardingCacheFactory onboardingCacheFactory = new OnboardingCacheFactory(videoCacheProvider, clientProvider);
      this.progressTracker = new PlayerActionsViewModelFactory(
        onboardingCacheFactory, listenerRegistry, component.tabConfigProvider, appWorkerFactory, syncProvider
      );
      // The double casts drop the providers' declared types. The compiler does not check that
      // tabNavigator yields a ZalmeBexRepository or that listenerRegistry yields a
      // CoroutineDispatcher, so a mismatch would appear only as a ClassCastException where the
      // value is used.
      this.analytics = new RepositoryFactory(
        (javax.inject.Provider<ZalmeBexRepository>) (javax.inject.Provider) component.tabNavigator,
        (javax.inject.Provider<CoroutineDispatcher>) (javax.inject.Provider) listenerRegistry
      );
      // This database provider is used twice: directly by the configuration repository factory,
      // and inside the switching provider built with the settings repository provider.
      DatabaseProvider databaseProvider = new DatabaseProvider(database, 1);
      NetworkCallAuthenticatorFactory cacheAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(serviceProvider, cacheAuthenticatorFactory);
      // Shared by the configuration repository factory and the final view model factory.
      AppsSettingsProviderFactory appsSettingsProviderFactory = new AppsSettingsProviderFactory(appWorkerFactory, 0);
      SwitchingProviderA databaseSwitchingProvider = new SwitchingProviderA(databaseProvider, settingsRepositoryProvider, 1);
      AppsConfigurationRepositoryFactory appsConfigurationRepositoryFactory = new AppsConfigurationRepositoryFactory(
        databaseProvider, cacheStoreFactory, appsSettingsProviderFactory, databaseSwitchingProvider, cacheProvider
      );
      SwitchProvider switchProvider = new SwitchProvider(0);
      AppsDetailUploadRepositoryFactory uploadRepositoryFactory = new AppsDetailUploadRepositoryFactory(component.authProvider, clientProvider, cacheProvider);
      // The service factory is passed both to the apps provider factory and directly to the final
      // view model factory.
      ServiceFactory serviceFactory = new ServiceFactory(
        appWorkerFactory,
        component.timerProvider,
        syncProvider,
        component.requestFactory,
        switchProvider,
        uploadRepositoryFactory,
        cacheProvider
      );
      AppsProviderFactory appsProviderFactory = new AppsProviderFactory(serviceFactory, workManagerProvider, 0);
      // Several of its seven arguments are also held by other factories here: the service factory,
      // the apps settings provider factory, and the notification and listener providers.
      this.adsCoordinator = new AppsSettingsViewModelFactory(
        appsConfigurationRepositoryFactory,
        appsProviderFactory,
        appsSettingsProviderFactory,
        serviceFactory,
        notificationProvider,
        component.listenerHub,
        listenerRegistry
      );
   }

   @Override
   public final void inject(Object instance) {
      // Any other instance type fails here with a ClassCastException before anything is injected.
      OnboardingTutorialFragment fragment = (OnboardingTutorialFragment)instance;
      ToolbarAppComponent applicationComponent = this.component;
      applicationComponent.createInjectorFactory();
      // The expected size matches the six entries put below. ImmutableMap.Builder.build() throws
      // if a class key is put twice, so each view model class may appear only once.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
      builder.put(WebViewModel.class, this.readerBinder);
      builder.put(SettingsViewModel.class, this.pageLoader);
      builder.put(SearchBarViewModel.class, this.bookmarkStore);
      builder.put(OnboardingViewModel.class, this.progressTracker);
      builder.put(ZalmeBexViewModel.class, this.analytics);
      builder.put(AppsSettingsViewModel.class, this.adsCoordinator);
      ImmutableMap viewModelFactory = builder.build();
      fragment.viewModelFactory = new ViewModelFactory(viewModelFactory);
      // The player and the fragment each get their own night mode checker over the host's context,
      // not one shared value.
      NightModeChecker deviceInfoUtil = new NightModeChecker(applicationComponent.contextProvider.get());
      fragment.tutorialPlayer = new PlayerViewHolder(deviceInfoUtil);
      fragment.deviceInfoUtil = new NightModeChecker(applicationComponent.contextProvider.get());
   }
}
