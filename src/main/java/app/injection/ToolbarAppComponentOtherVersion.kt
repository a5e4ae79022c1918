package app.injection

import dagger.internal.Providers
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import app.api.ApiModule
import app.api.ApiModuleClientFactory
import app.api.ApiModuleSwitchingFactory
import app.clock.CurrentTimeSource
import app.common.AppDispatchers
import app.content.NewsItemsFilterFactory
import app.core.CoreModule
import app.core.DispatchersConfig
import app.dao.NotificationConfigDataSourceFactory
import app.db.SettingsDatabaseModule
import app.db.SettingsDatabaseModuleDataSourceFactory
import app.db.dao.SettingsDaoFactory
import app.db.settings.SettingsLocalDataSource
import app.db.settings.SettingsRepository
import app.db.settings.SettingsRepositoryFactory
import app.device.PlatformServiceFactory
import app.events.EventsDispatcherFactory
import app.events.EventsLoggerFactory
import app.http.ApiClient
import app.imagecache.ImageCacheFactory
import app.imageloading.ImageCache
import app.imageloading.ImageLoader
import app.imageloading.ImageLoaderFactory
import app.json.JsonResponseParser
import app.module.ToolbarModule
import app.module.ToolbarModuleConfigFactory
import app.module.ToolbarModuleContextFactory
import app.module.ToolbarModuleDispatchersFactory
import app.module.ToolbarModuleImageFactory
import app.module.ToolbarModuleNotificationControllerFactory
import app.module.ToolbarModuleNotificationLauncherFactory
import app.module.ToolbarModuleNotificationManagerFactory
import app.module.ToolbarModulePermissionFactory
import app.module.ToolbarModuleSchedulerFactory
import app.module.ToolbarModuleStateFactory
import app.module.ToolbarModuleSystemServiceFactory
import app.notification.channels.ChannelCreatorFactory
import app.notification.display.NotificationDisplayFactory
import app.notification.display.NotificationPermissionFactory
import app.notification.expanded.ExpandedViewBuilderFactory
import app.notification.intents.ActionIntentFactory
import app.notification.intents.NotificationSwitchingFactory
import app.notification.intents.PendingIntentProviderFactory
import app.notification.receivers.NotificationEventReceiver
import app.notification.views.ToolbarViewBuilderFactory
import app.notification.views.ToolbarViewSizeFactory
import app.notification.views.ToolbarViewStyleFactory
import app.onboarding3.OnboardingBenefitsFragment
import app.onboarding3.OnboardingTutorialFragment
import app.permissions.PermissionCheckerFactory
import app.platform.PlatformModule
import app.preferences.PreferencesSourceFactory
import app.remote.RemoteCallExecutor
import app.remote.RemoteCallExecutorFactory
import app.remote.apps.AppsConfigRemoteSource
import app.remote.apps.AppsConfigRemoteSourceFactory
import app.remote.news.NewsConfigRemoteSource
import app.remote.news.NewsConfigRemoteSourceFactory
import app.remote.notification.NotificationActionsRemoteSource
import app.remote.notification.NotificationActionsRemoteSourceFactory
import app.remote.notification.NotificationConfigRemoteSource
import app.remote.notification.NotificationConfigRemoteSourceFactory
import app.remote.settings.SettingsRemoteSourceFactory
import app.request.ContextInfoHeaderSource
import app.request.IdentifierHeaderSource
import app.request.IdentifierHeaderSourceFactory
import app.request.RequestMetadataProvider
import app.request.RequestMetadataProviderFactory
import app.request.headers.DeviceSource
import app.request.headers.DeviceSourceFactory
import app.request.headers.IdentifierGenerator
import app.request.headers.NetworkTypeSource
import app.request.headers.NetworkTypeSourceFactory
import app.request.headers.PackageInfoSource
import app.request.headers.PackageInfoSourceFactory
import app.session.SessionDataSourceFactory
import app.settings.SettingsFetcherFactory
import app.settings.cache.SettingsCacheUpdaterFactory
import app.settings.listeners.ToolbarSwitchAlertDialogFragment
import app.settings.sync.SettingsSyncFactory
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheNewsConfigurationDataSource
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheToolbarStateDataSource
import app.state.holder.CacheUserPreferencesDataSource
import toolbar.di.DatabaseModule
import app.storage.DatabaseModuleToolbarDatabaseFactory
import app.sync.AppsConfigSync
import app.sync.AppsConfigSyncFactory
import app.sync.ConfigurationSyncer
import app.sync.ConfigurationSyncerFactory
import app.sync.NewsConfigSync
import app.sync.NewsConfigSyncFactory
import app.sync.NotificationActionsSyncer
import app.sync.NotificationActionsSyncerFactory
import app.sync.NotificationConfigSync
import app.sync.NotificationConfigSyncFactory
import app.sync.cache.AppsConfigCacheUpdater
import app.sync.cache.AppsConfigCacheUpdaterFactory
import app.sync.cache.NewsConfigCacheUpdater
import app.sync.cache.NewsConfigCacheUpdaterFactory
import app.sync.cache.NotificationConfigCacheUpdater
import app.sync.steps.DeviceStateCollector
import app.sync.steps.DeviceStateCollectorFactory
import app.sync.steps.DeviceStateSync
import app.sync.steps.DeviceStateSyncFactory
import app.sync.steps.DeviceStateSyncPolicy
import app.sync.steps.InstalledAppsChecker
import app.sync.steps.InstalledAppsCheckerFactory
import app.sync.steps.NewsItemsFilter
import app.sync.steps.NotificationViewsFactory
import app.theme.ThemeColorsMapper
import app.theme.ThemeDataFactory
import app.theme.ThemeMapper
import app.theme.ThemeMapperFactory
import app.theme.ThemeResolver
import app.theme.ThemeResolverFactory
import app.toolbar.ApiModuleInterceptorFactory
import app.toolbar.AppsConfigDataSourceFactory
import app.toolbar.LocalStoreFactory
import app.toolbar.NotificationConfigCacheUpdaterFactory
import app.toolbar.PreferenceReaderFactory
import app.toolbar.ToolbarFeatureModule
import app.toolbar.ToolbarFeatureModuleFactory
import app.toolbar.ToolbarStateDataSourceFactory
import app.util.ContextInfoProvider
import app.util.ContextInfoProviderFactory
import app.util.DeviceInfoReader
import app.util.DeviceInfoReaderFactory
import app.util.PackageInfoReader
import app.util.PicassoImageFetcher
import app.util.PicassoImageFetcherFactory
import app.util.UiModeReader
import app.util.UtilSwitchingFactory
import com.google.common.collect.ImmutableMap
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.NotificationClickReceiver
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.ScheduledNotificationAlarmReceiver
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService
import com.lanvora.toolbar.sdk.features.notification.presentation.view.ActionClickRerouteActivity
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncAppsTabConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNewsTabConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncOnboardingConfigurationWorker
import com.lanvora.toolbar.sdk.features.notification.workers.SyncWeatherTabConfigurationWorker
import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity
import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity
import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity
import com.lanvora.toolbar.sdk.features.settings.workers.SyncSettingsWorker
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider

/**
 * Dependency graph of the toolbar SDK: wires the modules into scoped providers and factories
 * and builds the objects needed by the injected activities, services, receivers and workers.
 */
public class ToolbarAppComponent(
    apiModule: ApiModule,
    public val databaseModule: DatabaseModule,
    toolbarModule: ToolbarModule,
    auxiliaryModule: kotlin.jvm.internal.d_2,
    settingsDatabaseModule: SettingsDatabaseModule,
    coreModule: CoreModule,
    platformModule: PlatformModule,
    toolbarFeatureModule: ToolbarFeatureModule,
    imageCacheModule: kotlin.jvm.internal.o_2,
) {
    /**
     * Self-reference kept so code that only holds the component can still reach it as a value;
     * every subcomponent factory below is also built from `this`.
     */
    public val toolbarAppComponent: ToolbarAppComponent = this
    public val dispatchersProvider: DaggerProvider<AppDispatchers>
    public val contextProvider: DaggerProvider<Context>
    public val platformServiceProvider: DaggerProvider<*>
    public val apiClientProvider: DaggerProvider<ApiClient>
    public val contextInfoProviderFactory: ContextInfoProviderFactory
    public val requestMetadataProviderFactory: RequestMetadataProviderFactory
    public val toolbarDatabaseFactory: DatabaseModuleToolbarDatabaseFactory
    public val notificationConfigDataSourceFactory: NotificationConfigDataSourceFactory
    public val imageCacheProvider: DaggerProvider<ImageCache>
    public val picassoProvider: DaggerProvider<Picasso>
    public val imageLoaderFactory: ImageLoaderFactory
    public val preferencesSourceFactory: PreferencesSourceFactory
    public val userPreferencesDataSourceFactory: LocalStoreFactory
    public val notificationActionsRemoteSourceFactory: NotificationActionsRemoteSourceFactory
    public val sessionDataSourceFactory: SessionDataSourceFactory
    public val appsConfigDataSourceFactory: AppsConfigDataSourceFactory
    public val settingsDataSourceProvider: DaggerProvider<SettingsLocalDataSource>
    public val settingsRepositoryFactory: SettingsRepositoryFactory
    public val toolbarStateDataSourceFactory: ToolbarStateDataSourceFactory
    public val notificationManagerProvider: DaggerProvider<*>
    public val eventsDispatcherFactory: EventsDispatcherFactory
    public val notificationControllerProvider: DaggerProvider<*>
    public val notificationLauncherProvider: DaggerProvider<*>
    public val webViewActivitySubcomponentFactory: WebViewActivitySubcomponentFactory
    public val settingsActivitySubcomponentFactory: SettingsActivitySubcomponentFactory
    public val toolbarSwitchAlertDialogFragmentSubcomponentFactory: ToolbarSwitchAlertDialogFragmentSubcomponentFactory
    public val actionClickRerouteActivitySubcomponentFactory: ActionClickRerouteActivitySubcomponentFactory
    public val stickyNotificationServiceSubcomponentFactory: StickyNotificationServiceSubcomponentFactory
    public val notificationClickReceiverSubcomponentFactory: NotificationClickReceiverSubcomponentFactory
    public val scheduledNotificationAlarmReceiverSubcomponentFactory: ScheduledNotificationAlarmReceiverSubcomponentFactory
    public val notificationEventReceiverSubcomponentFactory: NotificationEventReceiverSubcomponentFactory
    public val syncNotificationConfigurationWorkerSubcomponentFactory: SyncNotificationConfigurationWorkerSubcomponentFactory
    public val syncOnboardingConfigurationWorkerSubcomponentFactory: SyncOnboardingConfigurationWorkerSubcomponentFactory
    public val syncAppsTabConfigurationWorkerSubcomponentFactory: SyncAppsTabConfigurationWorkerSubcomponentFactory
    public val syncWeatherTabConfigurationWorkerSubcomponentFactory: SyncWeatherTabConfigurationWorkerSubcomponentFactory
    public val syncNewsTabConfigurationWorkerSubcomponentFactory: SyncNewsTabConfigurationWorkerSubcomponentFactory
    public val startNotificationAlarmWorkerSubcomponentFactory: StartNotificationAlarmWorkerSubcomponentFactory
    public val syncSettingsWorkerSubcomponentFactory: SyncSettingsWorkerSubcomponentFactory
    public val searchBarActivitySubcomponentFactory: SearchBarActivitySubcomponentFactory
    public val onboardingActivitySubcomponentFactory: OnboardingActivitySubcomponentFactory
    public val onboardingBenefitsFragmentSubcomponentFactory: OnboardingBenefitsFragmentSubcomponentFactory
    public val onboardingTutorialFragmentSubcomponentFactory: OnboardingTutorialFragmentSubcomponentFactory
    public val zalmeBexActivitySubcomponentFactory: ZalmeBexActivitySubcomponentFactory
    public val appsSettingsActivitySubcomponentFactory: AppsSettingsActivitySubcomponentFactory
    public val configProvider: DaggerProvider<*>
    public val systemServiceProvider: DaggerProvider<*>
    public val settingsSyncFactory: SettingsSyncFactory
    public val eventsLoggerFactory: EventsLoggerFactory
    public val schedulerProvider: DaggerProvider<*>
    public val toolbarStateProvider: DaggerProvider<*>
    public val toolbarFeatureProvider: DaggerProvider<*>

    init {
        val dispatchersConfig = DispatchersConfig()
        // DoubleCheck makes the wrapped factory run at most once per component, even under
        // concurrent get() calls, so every consumer shares one dispatchers instance. The config
        // object is made once here and handed only to this provider.
        dispatchersProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleDispatchersFactory(toolbarModule, dispatchersConfig)))
        // Scoped so that every factory in this graph shares the same Context instance. Most
        // providers below depend on it, so it must be assigned before any of them.
        contextProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleContextFactory()))
        // Kept in a local as well as the field so the later wiring can use it directly. Both names
        // point to the same provider.
        val platformServiceProvider = DoubleCheck.provider(Providers.asDaggerProvider(PlatformServiceFactory(platformModule, contextProvider)))
        this.platformServiceProvider = platformServiceProvider
        // SingleCheck caches the first value but does not lock, so two threads racing on the first
        // get() may each build an interceptor. Only the client factory on the next line reads it,
        // and that read happens at most once because the client provider is double-checked.
        val interceptorProvider = SingleCheck.provider(Providers.asDaggerProvider(ApiModuleInterceptorFactory(apiModule, contextProvider)))
        // One client per component. Each remote source below receives this same provider, so they
        // all share the interceptor and dispatchers it was built with.
        apiClientProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(ApiModuleClientFactory(apiModule, dispatchersProvider, interceptorProvider, contextProvider)),
        )
        contextInfoProviderFactory = ContextInfoProviderFactory(contextProvider)
        // The trailing integer chooses which object this shared factory class builds. The same
        // class appears again with different arguments for the connectivity manager.
        val contextInfoHeaderSourceFactory = ApiModuleSwitchingFactory(contextInfoProviderFactory, 2)
        val identifierHeaderSourceFactory = IdentifierHeaderSourceFactory()
        val packageInfoSourceFactory = PackageInfoSourceFactory(contextProvider, 0)
        val connectivityManagerFactory = ApiModuleSwitchingFactory(apiModule, contextProvider)
        val networkTypeSourceFactory = NetworkTypeSourceFactory(connectivityManagerFactory)
        val deviceSourceFactory = DeviceSourceFactory(contextProvider, 0)
        // An unscoped factory, so each get() builds a new metadata provider from fresh header
        // sources. Only the dispatchers and context inside it are shared.
        requestMetadataProviderFactory = RequestMetadataProviderFactory(
            contextProvider,
            contextInfoHeaderSourceFactory,
            identifierHeaderSourceFactory,
            packageInfoSourceFactory,
            networkTypeSourceFactory,
            deviceSourceFactory,
            dispatchersProvider,
        )
        // Each remote source gets its own RemoteCallExecutorFactory, but all of them wrap the same
        // client, metadata and dispatchers providers. The same pattern repeats for the actions,
        // apps, news and settings sources.
        val notificationConfigRemoteSourceFactory = NotificationConfigRemoteSourceFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
        )
        // The database factory is not scoped here. Whether repeated get() calls return the same
        // database depends on the module method it calls.
        toolbarDatabaseFactory = DatabaseModuleToolbarDatabaseFactory(databaseModule, contextProvider)
        // The trailing integer selects which DAO-backed source this shared factory class produces.
        // The same convention holds for the other factories below that end in a number.
        notificationConfigDataSourceFactory = NotificationConfigDataSourceFactory(toolbarDatabaseFactory, 1)
        // The image cache is scoped, so the image loader, the toolbar view builder and the
        // expanded view builder all share one cache.
        imageCacheProvider = DoubleCheck.provider(Providers.asDaggerProvider(ImageCacheFactory(imageCacheModule, contextProvider)))
        picassoProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleImageFactory(toolbarModule, contextProvider)))
        // Unscoped: each fetcher is new, but it always wraps the single scoped Picasso instance.
        val picassoImageFetcherFactory = PicassoImageFetcherFactory(dispatchersProvider, picassoProvider)
        imageLoaderFactory = ImageLoaderFactory(imageCacheProvider, picassoImageFetcherFactory)
        val uiModeReaderFactory = UtilSwitchingFactory(contextProvider)
        val themeResolverFactory = ThemeResolverFactory(uiModeReaderFactory)
        // The ThemeData, LocalStore, UtilSwitching and NotificationSwitching factory classes are
        // each reused with different arguments for unrelated types, so the argument list decides
        // what is built, not the class name.
        val themeColorsMapperFactory = ThemeDataFactory(themeResolverFactory, 0)
        val themeMapperFactory = ThemeMapperFactory(themeColorsMapperFactory, themeResolverFactory)
        preferencesSourceFactory = PreferencesSourceFactory(databaseModule, contextProvider)
        userPreferencesDataSourceFactory = LocalStoreFactory(preferencesSourceFactory, 1)
        notificationActionsRemoteSourceFactory = NotificationActionsRemoteSourceFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
        )
        // Shared preferences are resolved through the database module here. The
        // sessionDataSource() method below opens them directly by name instead.
        val sharedPreferencesFactory = UtilSwitchingFactory(databaseModule, contextProvider)
        sessionDataSourceFactory = SessionDataSourceFactory(sharedPreferencesFactory, 1)
        val notificationActionsSyncerFactory = NotificationActionsSyncerFactory(
            notificationActionsRemoteSourceFactory,
            dispatchersProvider,
            sessionDataSourceFactory,
        )
        // Must come after notificationConfigDataSourceFactory, because it is built from that
        // field.
        val notificationConfigCacheUpdaterFactory = NotificationConfigCacheUpdaterFactory(notificationConfigDataSourceFactory, 2)
        // Every argument must be assigned before this line; Kotlin forbids reading an unassigned
        // val in init. When adding a dependency, move its creation above this call.
        val notificationConfigSyncFactory = NotificationConfigSyncFactory(
            notificationConfigRemoteSourceFactory,
            notificationConfigDataSourceFactory,
            imageLoaderFactory,
            themeMapperFactory,
            userPreferencesDataSourceFactory,
            notificationActionsSyncerFactory,
            notificationConfigCacheUpdaterFactory,
            sessionDataSourceFactory,
        )
        val appsConfigRemoteSourceFactory = AppsConfigRemoteSourceFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
        )
        appsConfigDataSourceFactory = AppsConfigDataSourceFactory(toolbarDatabaseFactory, 1)
        val installedAppsCheckerFactory = InstalledAppsCheckerFactory(dispatchersProvider, contextProvider, 0)
        val settingsDaoFactory = SettingsDaoFactory(toolbarDatabaseFactory)
        // Scoped, so the settings repository and both cache updaters read and write through one
        // settings data source.
        settingsDataSourceProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(SettingsDatabaseModuleDataSourceFactory(settingsDatabaseModule, settingsDaoFactory)),
        )
        settingsRepositoryFactory = SettingsRepositoryFactory(settingsDataSourceProvider)
        // The apps and news cache updaters, and the settings cache updater further down, share
        // settingsRepositoryFactory. Since that wraps the scoped data source, all of them see the
        // same settings state.
        val appsConfigCacheUpdaterFactory = AppsConfigCacheUpdaterFactory(appsConfigDataSourceFactory, settingsRepositoryFactory)
        val appsConfigSyncFactory = AppsConfigSyncFactory(
            appsConfigRemoteSourceFactory,
            appsConfigDataSourceFactory,
            userPreferencesDataSourceFactory,
            imageLoaderFactory,
            installedAppsCheckerFactory,
            appsConfigCacheUpdaterFactory,
            sessionDataSourceFactory,
        )
        val newsConfigRemoteSourceFactory = NewsConfigRemoteSourceFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
        )
        // The news configuration source comes from ThemeDataFactory with argument 2. Changing that
        // argument changes the type produced.
        val newsConfigDataSourceFactory = ThemeDataFactory(toolbarDatabaseFactory, 2)
        val newsItemsFilterFactory = NewsItemsFilterFactory(1)
        val newsConfigCacheUpdaterFactory = NewsConfigCacheUpdaterFactory(newsConfigDataSourceFactory, settingsRepositoryFactory)
        val newsConfigSyncFactory = NewsConfigSyncFactory(
            newsConfigRemoteSourceFactory,
            newsConfigDataSourceFactory,
            imageLoaderFactory,
            userPreferencesDataSourceFactory,
            newsItemsFilterFactory,
            dispatchersProvider,
            newsConfigCacheUpdaterFactory,
            sessionDataSourceFactory,
        )
        val deviceInfoReaderFactory = DeviceInfoReaderFactory(contextProvider)
        val deviceStateCollectorFactory = DeviceStateCollectorFactory(dispatchersProvider, deviceInfoReaderFactory, contextInfoProviderFactory)
        val deviceStateSyncFactory = DeviceStateSyncFactory(deviceStateCollectorFactory, 0)
        toolbarStateDataSourceFactory = ToolbarStateDataSourceFactory(toolbarDatabaseFactory, 1)
        // Combines the three configuration syncs with the device state sync. Each get() builds a
        // whole new set of syncers.
        val configurationSyncerFactory = ConfigurationSyncerFactory(
            notificationConfigSyncFactory,
            appsConfigSyncFactory,
            newsConfigSyncFactory,
            deviceStateSyncFactory,
            toolbarStateDataSourceFactory,
            userPreferencesDataSourceFactory,
            sessionDataSourceFactory,
        )
        val toolbarViewStyleFactory = ToolbarViewStyleFactory(contextProvider)
        val toolbarViewSizeFactory = ToolbarViewSizeFactory(contextProvider)
        val toolbarViewBuilderFactory = ToolbarViewBuilderFactory(
            toolbarViewStyleFactory,
            toolbarViewSizeFactory,
            imageCacheProvider,
            contextProvider,
        )
        val actionIntentFactory = ActionIntentFactory(contextProvider, 0)
        val pendingIntentProviderFactory = PendingIntentProviderFactory(contextProvider)
        val notificationSwitchingFactory = NotificationSwitchingFactory(actionIntentFactory, pendingIntentProviderFactory, 0)
        val expandedViewBuilderFactory = ExpandedViewBuilderFactory(contextProvider, notificationSwitchingFactory, imageCacheProvider)
        val notificationViewsFactory = NotificationViewsFactory(toolbarViewBuilderFactory, expandedViewBuilderFactory)
        // One notification manager per component; state, image, channel and display factories all
        // go through it.
        val notificationManagerProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(ToolbarModuleNotificationManagerFactory(toolbarModule, contextProvider)),
        )
        this.notificationManagerProvider = notificationManagerProvider
        val notificationStateFactory = ToolbarModuleStateFactory(notificationManagerProvider)
        // The same factory class used for Picasso above, here with a single provider argument.
        val notificationImageFactory = ToolbarModuleImageFactory(notificationManagerProvider)
        val channelCreatorFactory = ChannelCreatorFactory(notificationManagerProvider)
        val notificationDisplayFactory = NotificationDisplayFactory(
            notificationManagerProvider,
            notificationStateFactory,
            notificationImageFactory,
            channelCreatorFactory,
        )
        val preferenceReaderFactory = PreferenceReaderFactory(preferencesSourceFactory, 1)
        eventsDispatcherFactory = EventsDispatcherFactory()
        // Scoped, so the notification controller and everything it captures is built once. The
        // unscoped factories it receives still yield fresh objects whenever it calls get() on
        // them.
        notificationControllerProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(
                ToolbarModuleNotificationControllerFactory(
                    toolbarModule,
                    contextProvider,
                    dispatchersProvider,
                    platformServiceProvider,
                    configurationSyncerFactory,
                    notificationViewsFactory,
                    notificationDisplayFactory,
                    sessionDataSourceFactory,
                    preferenceReaderFactory,
                    contextInfoProviderFactory,
                    eventsDispatcherFactory,
                ),
            ),
        )
        val notificationPermissionFactory = NotificationPermissionFactory(contextProvider)
        val permissionCheckerFactory = PermissionCheckerFactory(notificationPermissionFactory)
        // Scoped permission object, shared by the launcher below.
        val permissionProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(ToolbarModulePermissionFactory(toolbarModule, contextProvider, permissionCheckerFactory)),
        )
        notificationLauncherProvider = DoubleCheck.provider(
            Providers.asDaggerProvider(ToolbarModuleNotificationLauncherFactory(toolbarModule, contextProvider, dispatchersProvider, permissionProvider)),
        )
        // Each subcomponent factory holds the whole component and reads its providers when it is
        // used. They are created after every provider so that none of them sees an unassigned
        // field.
        webViewActivitySubcomponentFactory = WebViewActivitySubcomponentFactory(this)
        settingsActivitySubcomponentFactory = SettingsActivitySubcomponentFactory(this)
        toolbarSwitchAlertDialogFragmentSubcomponentFactory = ToolbarSwitchAlertDialogFragmentSubcomponentFactory(this)
        actionClickRerouteActivitySubcomponentFactory = ActionClickRerouteActivitySubcomponentFactory(this)
        stickyNotificationServiceSubcomponentFactory = StickyNotificationServiceSubcomponentFactory(this)
        notificationClickReceiverSubcomponentFactory = NotificationClickReceiverSubcomponentFactory(this)
        scheduledNotificationAlarmReceiverSubcomponentFactory = ScheduledNotificationAlarmReceiverSubcomponentFactory(this)
        notificationEventReceiverSubcomponentFactory = NotificationEventReceiverSubcomponentFactory(this)
        syncNotificationConfigurationWorkerSubcomponentFactory = SyncNotificationConfigurationWorkerSubcomponentFactory(this)
        syncOnboardingConfigurationWorkerSubcomponentFactory = SyncOnboardingConfigurationWorkerSubcomponentFactory(this)
        syncAppsTabConfigurationWorkerSubcomponentFactory = SyncAppsTabConfigurationWorkerSubcomponentFactory(this)
        syncWeatherTabConfigurationWorkerSubcomponentFactory = SyncWeatherTabConfigurationWorkerSubcomponentFactory(this)
        syncNewsTabConfigurationWorkerSubcomponentFactory = SyncNewsTabConfigurationWorkerSubcomponentFactory(this)
        startNotificationAlarmWorkerSubcomponentFactory = StartNotificationAlarmWorkerSubcomponentFactory(this)
        syncSettingsWorkerSubcomponentFactory = SyncSettingsWorkerSubcomponentFactory(this)
        searchBarActivitySubcomponentFactory = SearchBarActivitySubcomponentFactory(this)
        onboardingActivitySubcomponentFactory = OnboardingActivitySubcomponentFactory(this)
        onboardingBenefitsFragmentSubcomponentFactory = OnboardingBenefitsFragmentSubcomponentFactory(this)
        onboardingTutorialFragmentSubcomponentFactory = OnboardingTutorialFragmentSubcomponentFactory(this)
        zalmeBexActivitySubcomponentFactory = ZalmeBexActivitySubcomponentFactory(this)
        appsSettingsActivitySubcomponentFactory = AppsSettingsActivitySubcomponentFactory(this)
        // These scoped providers come after the subcomponent factories and are not read by any
        // factory built earlier in init. A subcomponent that reads them only does so after
        // construction finishes.
        configProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleConfigFactory(toolbarModule)))
        systemServiceProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleSystemServiceFactory(toolbarModule, contextProvider)))
        // NotificationSwitchingFactory with argument 1 serves as the settings sync source; with
        // argument 0 above it built notification intents.
        val settingsSyncSourceFactory = NotificationSwitchingFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
            1,
        )
        val settingsStoreFactory = LocalStoreFactory(toolbarDatabaseFactory, 2)
        val settingsRemoteSourceFactory = SettingsRemoteSourceFactory(
            apiClientProvider,
            RemoteCallExecutorFactory(apiClientProvider, requestMetadataProviderFactory, dispatchersProvider),
        )
        // The trailing 1 selects the variant of this factory. The fetcher shares the session
        // source with every other sync.
        val settingsFetcherFactory = SettingsFetcherFactory(settingsRemoteSourceFactory, dispatchersProvider, sessionDataSourceFactory, 1)
        val settingsCacheUpdaterFactory = SettingsCacheUpdaterFactory(appsConfigDataSourceFactory, settingsRepositoryFactory)
        settingsSyncFactory = SettingsSyncFactory(
            settingsSyncSourceFactory,
            settingsStoreFactory,
            settingsFetcherFactory,
            settingsCacheUpdaterFactory,
            sessionDataSourceFactory,
        )
        eventsLoggerFactory = EventsLoggerFactory()
        schedulerProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleSchedulerFactory(toolbarModule, contextProvider)))
        toolbarStateProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarModuleStateFactory(toolbarModule, userPreferencesDataSourceFactory)))
        toolbarFeatureProvider = DoubleCheck.provider(Providers.asDaggerProvider(ToolbarFeatureModuleFactory(toolbarFeatureModule, contextProvider)))
    }

    /**
     * Builds a new loader each call, but it reuses the scoped cache, dispatchers and Picasso, so
     * loaders differ only as wrappers.
     */
    public fun imageLoader(): ImageLoader {
        return ImageLoader(
            imageCacheProvider.get(),
            PicassoImageFetcher(dispatchersProvider.get(), picassoProvider.get()),
        )
    }

    /**
     * Opens the preferences file named "session" in private mode. Android returns the same
     * underlying preferences object for the same name within a process, so each new wrapper sees
     * the same data.
     */
    public fun sessionDataSource(): CacheSessionDataSource {
        val context = contextProvider.get()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        return CacheSessionDataSource(sharedPreferences)
    }

    /**
     * Same pattern with the "user_preferences" file. Callers should not expect sharing between
     * these two files.
     */
    public fun userPreferencesDataSource(): CacheUserPreferencesDataSource {
        val context = contextProvider.get()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return CacheUserPreferencesDataSource(sharedPreferences)
    }

    /**
     * New wrapper per call around the scoped context.
     */
    public fun contextInfoProvider(): ContextInfoProvider {
        return ContextInfoProvider(contextProvider.get())
    }

    /** Maps every injectable Android class to the provider of its subcomponent factory. */
    public fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> {
        // The size hint matches the 21 entries below. ImmutableMap.Builder throws at build() if a
        // class is put twice, so each injectable class may appear only once.
        val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<AndroidInjector.Factory<*>>>(21)
        builder.put(WebViewActivity::class.java, webViewActivitySubcomponentFactory)
        builder.put(SettingsActivity::class.java, settingsActivitySubcomponentFactory)
        builder.put(ToolbarSwitchAlertDialogFragment::class.java, toolbarSwitchAlertDialogFragmentSubcomponentFactory)
        builder.put(ActionClickRerouteActivity::class.java, actionClickRerouteActivitySubcomponentFactory)
        builder.put(StickyNotificationService::class.java, stickyNotificationServiceSubcomponentFactory)
        builder.put(NotificationClickReceiver::class.java, notificationClickReceiverSubcomponentFactory)
        builder.put(ScheduledNotificationAlarmReceiver::class.java, scheduledNotificationAlarmReceiverSubcomponentFactory)
        builder.put(NotificationEventReceiver::class.java, notificationEventReceiverSubcomponentFactory)
        builder.put(SyncNotificationConfigurationWorker::class.java, syncNotificationConfigurationWorkerSubcomponentFactory)
        builder.put(SyncOnboardingConfigurationWorker::class.java, syncOnboardingConfigurationWorkerSubcomponentFactory)
        builder.put(SyncAppsTabConfigurationWorker::class.java, syncAppsTabConfigurationWorkerSubcomponentFactory)
        builder.put(SyncWeatherTabConfigurationWorker::class.java, syncWeatherTabConfigurationWorkerSubcomponentFactory)
        builder.put(SyncNewsTabConfigurationWorker::class.java, syncNewsTabConfigurationWorkerSubcomponentFactory)
        builder.put(StartNotificationAlarmWorker::class.java, startNotificationAlarmWorkerSubcomponentFactory)
        builder.put(SyncSettingsWorker::class.java, syncSettingsWorkerSubcomponentFactory)
        builder.put(SearchBarActivity::class.java, searchBarActivitySubcomponentFactory)
        builder.put(OnboardingActivity::class.java, onboardingActivitySubcomponentFactory)
        builder.put(OnboardingBenefitsFragment::class.java, onboardingBenefitsFragmentSubcomponentFactory)
        builder.put(OnboardingTutorialFragment::class.java, onboardingTutorialFragmentSubcomponentFactory)
        builder.put(ZalmeBexActivity::class.java, zalmeBexActivitySubcomponentFactory)
        builder.put(AppsSettingsActivity::class.java, appsSettingsActivitySubcomponentFactory)
        // The map is keyed by Class. An injectable Android class missing from it has no factory to
        // dispatch to.
        val injectorFactories = builder.build()
        // No injectors are keyed by class name; the map is empty but must not be null.
        val stringKeyedInjectorFactories = ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>()
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedInjectorFactories)
    }

    /**
     * A new repository on each call, always backed by the single scoped data source.
     */
    public fun settingsRepository(): SettingsRepository {
        return SettingsRepository(settingsDataSourceProvider.get())
    }

    /**
     * Assembles a full new syncer graph by hand each call. Only the values from scoped providers
     * (dispatchers, context, client, image cache, Picasso, settings source) are shared between
     * calls and with the factory graph built in init.
     */
    public fun configurationSyncer(): ConfigurationSyncer {
        return ConfigurationSyncer(
            notificationConfigSync(),
            appsConfigSync(),
            newsConfigSync(),
            DeviceStateSync(
                DeviceStateSyncPolicy(),
                DeviceStateCollector(dispatchersProvider.get(), DeviceInfoReader(contextProvider.get()), contextInfoProvider()),
            ),
            CacheToolbarStateDataSource(toolbarDatabase()),
            userPreferencesDataSource(),
            sessionDataSource(),
        )
    }

    /**
     * Builds separate remote call executors, data sources and session wrappers for the config and
     * the actions syncer. They share only what the scoped providers return.
     */
    public fun notificationConfigSync(): NotificationConfigSync {
        return NotificationConfigSync(
            NotificationConfigRemoteSource(
                apiClientProvider.get(),
                RemoteCallExecutor(apiClientProvider.get(), requestMetadataProvider(), dispatchersProvider.get(), JsonResponseParser()),
            ),
            CacheNotificationConfigDataSource(toolbarDatabase()),
            imageLoader(),
            ThemeMapper(
                ThemeColorsMapper(ThemeResolver(UiModeReader(contextProvider.get()))),
                ThemeResolver(UiModeReader(contextProvider.get())),
            ),
            userPreferencesDataSource(),
            NotificationActionsSyncer(
                NotificationActionsRemoteSource(
                    apiClientProvider.get(),
                    RemoteCallExecutor(apiClientProvider.get(), requestMetadataProvider(), dispatchersProvider.get(), JsonResponseParser()),
                ),
                dispatchersProvider.get(),
                sessionDataSource(),
            ),
            NotificationConfigCacheUpdater(CacheNotificationConfigDataSource(toolbarDatabase())),
            sessionDataSource(),
        )
    }

    public fun appsConfigSync(): AppsConfigSync {
        return AppsConfigSync(
            AppsConfigRemoteSource(
                apiClientProvider.get(),
                RemoteCallExecutor(apiClientProvider.get(), requestMetadataProvider(), dispatchersProvider.get(), JsonResponseParser()),
            ),
            CacheAppsConfigurationDataSource(toolbarDatabase()),
            userPreferencesDataSource(),
            imageLoader(),
            InstalledAppsChecker(CurrentTimeSource(), dispatchersProvider.get(), contextProvider.get(), PackageInfoReader()),
            AppsConfigCacheUpdater(CacheAppsConfigurationDataSource(toolbarDatabase()), settingsRepository()),
            sessionDataSource(),
        )
    }

    public fun newsConfigSync(): NewsConfigSync {
        return NewsConfigSync(
            NewsConfigRemoteSource(
                apiClientProvider.get(),
                RemoteCallExecutor(apiClientProvider.get(), requestMetadataProvider(), dispatchersProvider.get(), JsonResponseParser()),
            ),
            CacheNewsConfigurationDataSource(toolbarDatabase()),
            imageLoader(),
            userPreferencesDataSource(),
            NewsItemsFilter(CurrentTimeSource()),
            dispatchersProvider.get(),
            NewsConfigCacheUpdater(CacheNewsConfigurationDataSource(toolbarDatabase()), settingsRepository()),
            sessionDataSource(),
        )
    }

    /**
     * Calls the module method on every use. Whether this yields a single database is decided
     * there, not here.
     */
    public fun toolbarDatabase(): ToolbarDatabase {
        val context = contextProvider.get()
        return DatabaseModuleToolbarDatabaseFactory.provideToolbarDatabase(databaseModule, context)
    }

    /**
     * Rebuilds every header source on each call, including a new identifier generator, so nothing
     * below is shared between returned providers except the scoped context and dispatchers.
     */
    public fun requestMetadataProvider(): RequestMetadataProvider {
        val context = contextProvider.get()
        val contextInfoProvider = contextInfoProvider()
        val contextInfoHeaderSource = ContextInfoHeaderSource(contextInfoProvider)
        val identifierGenerator = IdentifierGenerator()
        val identifierHeaderSource = IdentifierHeaderSource(identifierGenerator)
        val packageInfoSource = PackageInfoSource(contextProvider.get())
        val connectivityContext = contextProvider.get()
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The `as` cast throws if the
        // system returns null or another type, so the service must exist on the device.
        val connectivityManager = connectivityContext.getSystemService("connectivity") as ConnectivityManager
        val networkTypeSource = NetworkTypeSource(connectivityManager)
        val deviceSource = DeviceSource(contextProvider.get())
        val dispatchers = dispatchersProvider.get()
        return RequestMetadataProvider(
            context,
            contextInfoHeaderSource,
            identifierHeaderSource,
            packageInfoSource,
            networkTypeSource,
            deviceSource,
            dispatchers,
        )
    }
}
