/*
 * Builds the view model factories for an onboarding benefits fragment and injects them, with an
 * image loader and a night mode checker. The constructor wires the same six factory objects from
 * the component's providers as FragmentInjector does, and keeps them in fields. inject, run per
 * fragment, puts them in a map keyed by view model class and wraps the map in the fragment's
 * ViewModelFactory. Each fragment injected by one instance shares those six objects, while the map
 * and the night mode checker are new per call.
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
import com.squareup.picasso.Picasso;
import app.consent4.ServiceFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import toolbar.di.ToolbarDatabaseFactory;
import app.inject.dispatch.Injector;
import inject.Provider;
import app.zalmebex.ZalmeBexRepository;
import app.evtaria.ZalmeBexViewModel;
import app.evtaria.RepositoryFactory;
import app.onboarding3.OnboardingBenefitsFragment;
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
import app.factory2.ClientFactory;
import app.factory2.WebViewModel;
import app.device2.NightModeChecker;
import obvonor.ObvoNorRepositoryFactory;

public final class MainInjector implements Injector {
   /**
    * Supplies every provider used to build the factories, plus the picture loader and context
    * providers read in inject.
    */
   public final ToolbarAppComponent component;
   /**
    * Put in the map under WebViewModel.class.
    */
   public final app.factory2.ViewModelFactory readerBinder;
   /**
    * Put in the map under SettingsViewModel.class.
    */
   public final SettingsViewModelFactory pageLoader;
   /**
    * Put in the map under SearchBarViewModel.class.
    */
   public final AppSettingsRepositoryFactory bookmarkStore;
   /**
    * Put in the map under OnboardingViewModel.class.
    */
   public final PlayerActionsViewModelFactory progressTracker;
   /**
    * Put in the map under ZalmeBexViewModel.class.
    */
   public final RepositoryFactory analytics;
   /**
    * Put in the map under AppsSettingsViewModel.class.
    */
   public final AppsSettingsViewModelFactory adsCoordinator;

   public MainInjector(ToolbarAppComponent component) {
      this.component = component;
      ClientFactory clientFactory = new ClientFactory();
      SwitchingProviderG workManagerProvider = component.switchingProvider;
      dagger.internal.Provider clientProvider = component.clientProvider;
      ObvoNorRepositoryFactory obvoNorRepositoryFactory = new ObvoNorRepositoryFactory(workManagerProvider, clientProvider);
      this.readerBinder = new app.factory2.ViewModelFactory(clientProvider, clientFactory, obvoNorRepositoryFactory);
      ToolbarDatabaseFactory database = component.databaseProvider;
      // Both the throttle strategy and the sync settings repository provider are built over this
      // one history provider.
      HistoryDatabaseProvider historyDatabaseProvider = new HistoryDatabaseProvider(database, 1);
      dagger.internal.Provider serviceProvider = component.serviceProvider;
      dagger.internal.Provider networkRouter = component.networkRouter;
      // Authenticator factories are not shared. This one serves the combined provider, and the two
      // search sources and the cache store each get a separate one over the same three providers.
      NetworkCallAuthenticatorFactory combinedAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      CombinedProviderFactory combinedProviderFactory = new CombinedProviderFactory(serviceProvider, combinedAuthenticatorFactory);
      dagger.internal.Provider settingsRepositoryProvider = component.settingsRepositoryProvider;
      SettingsThrottleStrategyFactory throttleStrategyFactory = new SettingsThrottleStrategyFactory(historyDatabaseProvider, settingsRepositoryProvider);
      dagger.internal.Provider appWorkerFactory = component.appWorkerFactory;
      AppPreferencesFactory cacheProvider = component.appPreferencesFactory;
      // Its inputs, the history provider, the combined provider factory and the throttle strategy,
      // must exist first. Its result goes into the settings view model factory.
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
      // Both fetcher factories and the preferences factory feed this repository, which in turn
      // feeds the search bar repository factory's consumer.
      SearchRepositoryFactory searchRepositoryFactory = new SearchRepositoryFactory(primarySearchSourceFactory, secondarySearchSourceFactory, cacheProvider);
      SearchBarRepositoryFactory searchBarRepositoryFactory = new SearchBarRepositoryFactory(workManagerProvider);
      this.bookmarkStore = new AppSettingsRepositoryFactory(notificationProvider, searchRepositoryFactory, searchBarRepositoryFactory, listenerRegistry);
      VideoCacheProvider videoCacheProvider = new VideoCacheProvider(database, 1);
      OnboardingCacheFactory onboardingCacheFactory = new OnboardingCacheFactory(videoCacheProvider, clientProvider);
      this.progressTracker = new PlayerActionsViewModelFactory(
        onboardingCacheFactory, listenerRegistry, component.tabConfigProvider, appWorkerFactory, syncProvider
      );
      // The raw double casts remove compile-time checks on what tabNavigator and listenerRegistry
      // provide. A wrong element type surfaces only as a ClassCastException when the repository or
      // dispatcher is first used.
      this.analytics = new RepositoryFactory(
        (javax.inject.Provider<ZalmeBexRepository>) (javax.inject.Provider) component.tabNavigator,
        (javax.inject.Provider<CoroutineDispatcher>) (javax.inject.Provider) listenerRegistry
      );
      // Used directly by the configuration repository factory and again inside the switching
      // provider paired with the settings repository provider.
      DatabaseProvider databaseProvider = new DatabaseProvider(database, 1);
      NetworkCallAuthenticatorFactory cacheAuthenticatorFactory = new NetworkCallAuthenticatorFactory<>(serviceProvider, networkRouter, clientProvider);
      CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(serviceProvider, cacheAuthenticatorFactory);
      // The same instance goes to both the configuration repository factory and the final view
      // model factory.
      AppsSettingsProviderFactory appsSettingsProviderFactory = new AppsSettingsProviderFactory(appWorkerFactory, 0);
      SwitchingProviderA databaseSwitchingProvider = new SwitchingProviderA(databaseProvider, settingsRepositoryProvider, 1);
      AppsConfigurationRepositoryFactory appsConfigurationRepositoryFactory = new AppsConfigurationRepositoryFactory(
        databaseProvider, cacheStoreFactory, appsSettingsProviderFactory, databaseSwitchingProvider, cacheProvider
      );
      SwitchProvider switchProvider = new SwitchProvider(0);
      AppsDetailUploadRepositoryFactory uploadRepositoryFactory = new AppsDetailUploadRepositoryFactory(component.authProvider, clientProvider, cacheProvider);
      // Assembled from seven providers. The result reaches the final view model factory both
      // directly and through the apps provider factory.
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
      // The cast throws ClassCastException for any instance that is not an onboarding benefits
      // fragment, before any field is set.
      OnboardingBenefitsFragment fragment = (OnboardingBenefitsFragment)instance;
      ToolbarAppComponent applicationComponent = this.component;
      applicationComponent.createInjectorFactory();
      // The picture loader provider's result is cast to Picasso. A provider yielding another type
      // fails here with a ClassCastException.
      fragment.picasso = (Picasso)applicationComponent.pictureLoaderProvider.get();
      // Six expected entries for the six puts below. Putting the same class key twice would make
      // build() throw.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
      builder.put(WebViewModel.class, this.readerBinder);
      builder.put(SettingsViewModel.class, this.pageLoader);
      builder.put(SearchBarViewModel.class, this.bookmarkStore);
      builder.put(OnboardingViewModel.class, this.progressTracker);
      builder.put(ZalmeBexViewModel.class, this.analytics);
      builder.put(AppsSettingsViewModel.class, this.adsCoordinator);
      ImmutableMap viewModelFactory = builder.build();
      fragment.viewModelFactory = new ViewModelFactory(viewModelFactory);
      // A new night mode checker over the host context from the component's context provider,
      // built on each injection.
      fragment.deviceInfoUtil = new NightModeChecker(applicationComponent.contextProvider.get());
   }
}
