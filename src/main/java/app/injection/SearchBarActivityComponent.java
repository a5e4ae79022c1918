package app.injection;

import app.config.repository.AppsConfigurationRepositoryFactory;
import app.config.repository.AppsDetailUploadRepositoryFactory;
import app.config.repository.AppsProviderFactory;
import appssettings.AppsSettingsViewModel;
import appssettings.AppsSettingsViewModelFactory;
import appsusecase.AppIconsUseCaseFactory;
import app.config.repository.AppsSettingsProviderFactory;
import appsusecase.ToolbarAppsUseCaseFactory;
import appsusecase.UploadDeviceDetailsUseCaseFactory;
import app.di.factory.CacheStoreFactory;
import com.google.common.collect.ImmutableMap;
import concurrency.Dispatcher;
import coroutine.ApplicationScopeProvider;
import device.DeviceInfoFactory;
import app.inject.dispatch.Injector;
import inject.Provider;
import app.context.EventLogger;
import network.ApiServiceProvider;
import news.NewsConfigRepositoryFactory;
import app.zalmebex.ZalmeBexRepository;
import app.evtaria.ZalmeBexViewModel;
import newssettingsview.ZalmeBexViewModelFactory;
import app.actions.OnboardingViewModel;
import onboarding.OnboardingViewModelFactory;
import onboardingcache.OnboardingCacheFactory;
import onboardingdata.OnboardingRepositoryFactory;
import repository.AppsRemoteDataSourceFactory;
import repository.AppsTabConfigFactory;
import repository.ConfigurationStoreFactory;
import repository.PreferencesUseCaseFactory;
import repository.SettingsRemoteDataSourceFactory;
import repository.UserSettingsRepositoryFactory;
import app.state2.SearchBarViewModel;
import searchbar.SearchBarViewModelFactory;
import app.search.repository.SearchBarRepositoryFactory;
import app.search.repository.SearchRepositoryFactory;
import app.settings6.SettingsViewModel;
import app.settings6.SettingsViewModelFactory;
import settingstabs.SettingsTabsUseCaseFactory;
import settingsusecase.SettingsUseCaseFactory;
import storage.StorageFactory;
import tabs.TabConfigDataSourceFactory;
import viewmodel.DispatcherProvider;
import viewmodel.ViewModelFactory;
import app.factory2.WebViewModel;
import app.factory2.ClientFactory;
import obvonor.ObvoNorRepositoryFactory;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;
import com.squareup.picasso.Picasso;

/**
 * Activity-scoped graph for SearchBarActivity. The constructor wires the factories for six view
 * models once, and inject hands them to each activity instance.
 */
public final class SearchBarActivityComponent implements Injector {

  public final ToolbarAppComponent component;

  public final app.factory2.ViewModelFactory webViewModelFactory;

  public final SettingsViewModelFactory settingsViewModelFactory;

  public final SearchBarViewModelFactory searchBarViewModelFactory;

  public final OnboardingViewModelFactory onboardingViewModelFactory;

  public final ZalmeBexViewModelFactory zalmeBexViewModelFactory;

  public final AppsSettingsViewModelFactory appsSettingsViewModelFactory;

  /**
   * The order of construction follows the dependencies: each factory is built only after the
   * factories it takes. Provider fields are read from the app component once and reused below.
   */
  public SearchBarActivityComponent(ToolbarAppComponent component) {
    this.component = component;
    ClientFactory stateMapperFactory = new ClientFactory();
    ConfigurationStoreFactory configurationStoreFactory = component.configurationStoreFactory;
    dagger.internal.Provider clientProvider;
    // clientProvider is assigned inside this argument list and reused by the later factories, so
    // this statement must stay ahead of them.
    ObvoNorRepositoryFactory webSearchRepositoryFactory =
        new ObvoNorRepositoryFactory(
            configurationStoreFactory, clientProvider = component.clientProvider);
    this.webViewModelFactory =
        new app.factory2.ViewModelFactory(clientProvider, stateMapperFactory, webSearchRepositoryFactory);
    ApiServiceProvider apiServiceProvider;
    // apiServiceProvider is first assigned here, and the onboarding and apps data sources below
    // depend on it.
    SettingsRemoteDataSourceFactory settingsRemoteDataSourceFactory =
        new SettingsRemoteDataSourceFactory(
            apiServiceProvider = component.apiServiceProvider, 1);
    dagger.internal.Provider cacheProvider;
    StorageFactory storageFactory;
    // This is the first of four separate CacheStoreFactory instances built from the same
    // providers. Each one backs a different repository, so they are not shared.
    CacheStoreFactory newsCacheStoreFactory =
        new CacheStoreFactory<>(
            cacheProvider = component.cacheProvider,
            storageFactory = component.storageFactory,
            clientProvider);
    NewsConfigRepositoryFactory newsConfigRepositoryFactory =
        new NewsConfigRepositoryFactory(cacheProvider, newsCacheStoreFactory);
    TabConfigDataSourceFactory tabConfigDataSourceProvider;
    SettingsTabsUseCaseFactory settingsTabsUseCaseFactory =
        new SettingsTabsUseCaseFactory(
            settingsRemoteDataSourceFactory,
            tabConfigDataSourceProvider = component.tabConfigDataSourceProvider);
    UserSettingsRepositoryFactory userSettingsRepositoryFactory;
    ApplicationScopeProvider applicationScopeProvider;
    // userSettingsRepositoryFactory and applicationScopeProvider are first assigned here. Moving
    // this statement below their later uses would leave them unassigned.
    SettingsUseCaseFactory settingsUseCaseFactory =
        new SettingsUseCaseFactory(
            settingsRemoteDataSourceFactory,
            newsConfigRepositoryFactory,
            userSettingsRepositoryFactory = component.userSettingsRepositoryFactory,
            applicationScopeProvider = component.applicationScopeProvider,
            settingsTabsUseCaseFactory);
    PreferencesUseCaseFactory preferencesUseCaseFactory =
        new PreferencesUseCaseFactory(userSettingsRepositoryFactory, 1);
    dagger.internal.Provider notificationProvider;
    dagger.internal.Provider syncProvider;
    DispatcherProvider dispatcherProvider;
    // notificationProvider, syncProvider and dispatcherProvider are first assigned here and reused
    // by the search bar, onboarding and apps settings factories.
    this.settingsViewModelFactory =
        new SettingsViewModelFactory(
            notificationProvider = component.notificationProvider,
            settingsUseCaseFactory,
            syncProvider = component.syncProvider,
            preferencesUseCaseFactory,
            dispatcherProvider = component.dispatcherProvider);
    CacheStoreFactory appsConfigCacheStoreFactory =
        new CacheStoreFactory<>(cacheProvider, storageFactory, clientProvider);
    AppsConfigurationRepositoryFactory appsConfigurationRepositoryFactory =
        new AppsConfigurationRepositoryFactory(cacheProvider, appsConfigCacheStoreFactory);
    CacheStoreFactory detailUploadCacheStoreFactory =
        new CacheStoreFactory<>(cacheProvider, storageFactory, clientProvider);
    AppsDetailUploadRepositoryFactory appsDetailUploadRepositoryFactory =
        new AppsDetailUploadRepositoryFactory(cacheProvider, detailUploadCacheStoreFactory);
    SearchBarRepositoryFactory searchBarRepositoryFactory =
        new SearchBarRepositoryFactory(
            appsConfigurationRepositoryFactory,
            appsDetailUploadRepositoryFactory,
            applicationScopeProvider);
    SearchRepositoryFactory searchRepositoryFactory =
        new SearchRepositoryFactory(configurationStoreFactory);
    this.searchBarViewModelFactory =
        new SearchBarViewModelFactory(
            notificationProvider, searchBarRepositoryFactory, searchRepositoryFactory, dispatcherProvider);
    OnboardingCacheFactory onboardingCacheFactory = new OnboardingCacheFactory(apiServiceProvider, 1);
    OnboardingRepositoryFactory onboardingRepositoryFactory =
        new OnboardingRepositoryFactory(onboardingCacheFactory, clientProvider);
    this.onboardingViewModelFactory =
        new OnboardingViewModelFactory(
            onboardingRepositoryFactory,
            dispatcherProvider,
            component.onboardingStateProvider,
            userSettingsRepositoryFactory,
            syncProvider);
    // The raw Provider casts retype the providers to the generic types this factory expects. They
    // are unchecked, so a wrong element type only fails when get is called.
    this.zalmeBexViewModelFactory =
        new ZalmeBexViewModelFactory(
            (Provider<ZalmeBexRepository>) (Provider) component.zalmeBexRepositoryProvider,
            (Provider<Dispatcher>) (Provider) dispatcherProvider);
    AppsRemoteDataSourceFactory appsRemoteDataSourceFactory =
        new AppsRemoteDataSourceFactory(apiServiceProvider, 1);
    CacheStoreFactory appsCacheStoreFactory =
        new CacheStoreFactory<>(cacheProvider, storageFactory, clientProvider);
    AppsProviderFactory appsProviderFactory = new AppsProviderFactory(cacheProvider, appsCacheStoreFactory);
    AppsSettingsProviderFactory appsSettingsProviderFactory =
        new AppsSettingsProviderFactory(userSettingsRepositoryFactory, 0);
    AppsTabConfigFactory appsTabConfigFactory =
        new AppsTabConfigFactory(appsRemoteDataSourceFactory, tabConfigDataSourceProvider, 1);
    ToolbarAppsUseCaseFactory toolbarAppsUseCaseFactory =
        new ToolbarAppsUseCaseFactory(
            appsRemoteDataSourceFactory,
            appsProviderFactory,
            appsSettingsProviderFactory,
            appsTabConfigFactory,
            applicationScopeProvider);
    DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(0);
    AppIconsUseCaseFactory appIconsUseCaseFactory =
        new AppIconsUseCaseFactory(
            component.appIconLoaderProvider, clientProvider, applicationScopeProvider);
    // This is a distinct StorageFactory for apps data. It differs from component.storageFactory,
    // which feeds the cache stores above.
    StorageFactory appsStorageFactory =
        new StorageFactory(
            userSettingsRepositoryFactory,
            component.appsConfigProvider,
            syncProvider,
            component.installedAppsProvider,
            deviceInfoFactory,
            appIconsUseCaseFactory,
            applicationScopeProvider);
    UploadDeviceDetailsUseCaseFactory uploadDeviceDetailsUseCaseFactory =
        new UploadDeviceDetailsUseCaseFactory(appsStorageFactory, configurationStoreFactory, 0);
    this.appsSettingsViewModelFactory =
        new AppsSettingsViewModelFactory(
            toolbarAppsUseCaseFactory,
            uploadDeviceDetailsUseCaseFactory,
            appsSettingsProviderFactory,
            appsStorageFactory,
            notificationProvider,
            component.deviceDetailsProvider,
            dispatcherProvider);
  }

  @Override
  public final void inject(Object instance) {
    SearchBarActivity activity = (SearchBarActivity) instance;
    ToolbarAppComponent component = this.component;
    component.getClass();
    activity.getClass();
    activity.picasso = (Picasso) component.pictureLoaderProviderProvider.get();
    // Six entries match the expected size. A duplicate key would make build fail.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
    builder.put(WebViewModel.class, webViewModelFactory);
    builder.put(SettingsViewModel.class, settingsViewModelFactory);
    builder.put(SearchBarViewModel.class, searchBarViewModelFactory);
    builder.put(OnboardingViewModel.class, onboardingViewModelFactory);
    builder.put(ZalmeBexViewModel.class, zalmeBexViewModelFactory);
    builder.put(AppsSettingsViewModel.class, appsSettingsViewModelFactory);
    ImmutableMap viewModelFactories = builder.build();
    // The activity resolves its view models by class through this map. A class with no entry here
    // cannot be created by this factory.
    activity.viewModelFactory = new ViewModelFactory(viewModelFactories);
    activity.logger = (EventLogger) component.clientProvider.get();
  }
}
