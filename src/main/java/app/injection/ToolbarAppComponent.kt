package app.injection

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.work.WorkManager
import app.analytics12.StringListener
import app.cache.converter.DatabaseHolder
import app.auth.NetworkCallAuthenticator
import app.auth.NetworkCallAuthenticatorFactory
import app.clips.factory.AlarmManagerProvider
import app.clips.factory.ConstantN
import app.clips.factory.SslContextProvider
import app.clips.factory.SwitchingProviderG
import app.config.DataSourceCheck
import app.config.NewsConfigCheck
import app.config.WeatherConfigCheck
import app.consent3.ToolbarServiceCoroutineStub
import app.consent4.AppDependencies
import app.consent4.ConsentInfoFactory
import app.consent4.DeviceInfoFactory
import app.consent4.JsonUtils
import app.context.EventLogger
import app.context.ToolbarEventLogger
import app.device2.ContextBox
import app.device2.ContextHolder as DeviceContextHolder
import app.device2.NetworkStatus
import app.device2.NightModeChecker
import app.device2.PicassoImageLoaderFactory
import app.device2.SessionHandle
import app.device2.SwitchingProvider
import app.device2.UrlUtilsKt
import app.device2.ViewContextFactory
import app.di.factories.CollapsedAppsModelFactory
import app.di.factories.EmptyActionItemFactory
import app.di.factories.ToolbarModelFactories
import app.di.factory.ToolbarListFetcher
import app.di.factory.ToolbarSettingsFetcher
import app.di.module.ActivityPendingIntentBuilder
import app.di.module.BroadcastPendingIntentBuilder
import app.di.module.PendingIntentFactory
import app.di.module.PendingIntentUtil
import app.di3.NetworkClientProvider
import app.di3.NetworkModule
import app.di3.NetworkProviders
import app.di3.SslModule
import app.home.AppsSettingsSyncer
import app.home.SyncAppsConfigurationRepository
import app.home.SyncNewsConfigurationRepository
import app.home.SyncWeatherConfigurationRepository
import app.home.SyncedStateBuilder
import app.imagecache.BitmapCache
import app.imagecache.BitmapCacheFactory
import app.imagecache.CachedImageLoader
import app.imagecache.DiskImageCache
import app.inject.dispatch.DispatchingInjector
import app.inject.dispatch.Injector
import app.intents.SettingsClickProvider
import app.layout.LayoutSelector
import app.notification4.NotificationCompatBuilder
import app.notification4.NotificationIconUtil
import app.notification4.StickyNotificationBuilder
import app.notification5.NotificationViewFactory
import app.notification6.FrequencyScheduler
import app.notification6.HiltReceiverEntryPoint
import app.notification6.NotificationDependencies
import app.notification6.NotificationDisplayModelFactory
import app.notification6.NotificationFactory
import app.notification6.NotificationModelFactories
import app.onboarding3.OnboardingBenefitsFragment
import app.onboarding3.OnboardingTutorialFragment
import app.prefs.AppPreferencesFactory
import app.providers.ConnectivityManagerHolder
import app.providers.ContextHolder
import app.providers.ContextProvider
import app.providers3.ConfigProvider
import app.providers3.ServiceProvider
import app.ratelimit.RateLimitTimestampRepository
import app.settings.listeners.ToolbarSwitchAlertDialogFragment
import app.state.holder.CacheAppsConfigurationDataSource
import app.state.holder.CacheNewsConfigurationDataSource
import app.state.holder.CacheNotificationConfigDataSource
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.state.holder.PreferencesStore
import app.state.holder.StateHolder
import app.state.holder.WeatherConfig
import app.sync.ratelimit.DbRateLimiter
import app.sync.ratelimit.SyncRateLimiter
import app.theme4.CameraUtil
import app.theme4.ConnectivityChecker
import app.theme4.NotificationWorkScheduler
import app.time.TimeDateUtils
import app.toolbar3.ToolbarAuthenticatedRequester
import app.toolbar3.ToolbarStatusRequester
import app.toolbar.visibility.VisibilitySwitch
import app.zalmebex.ZalmeBexRepository
import app.zalmebex.ZalmeBexUpdateRepository
import app.toolbar2.ToolbarFetcher as NewsFetcher
import app.work.schedule.ConstraintsFactory
import app.work.schedule.WorkScheduler
import bridge.IntentNavigator
import bridge.WebBridge
import com.google.common.collect.ImmutableMap
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.AppUpgradeReceiver
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.BootCompletedReceiver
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
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity
import com.squareup.picasso.Picasso
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import injection.ToolbarRequestFetcher as WeatherFetcher
import interactor.provider.TabSyncWorkCanceller
import javax.inject.Provider as BaseProvider
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger2
import network.AppContextProvider
import network.ClientModule
import network.ClientProvider
import network.ContextConfigProvider
import network.ImageLoaderProvider
import network.KeyguardManagerProvider
import network.PreferenceDataProvider
import network.ToolbarComponentProvider
import network.ToolbarModule
import network.WorkManagerProvider
import news.NewsSyncPolicyImpl
import toolbar.di.DatabaseModule
import toolbar.di.ToolbarDatabaseFactory

/**
 * Dependency graph of the toolbar SDK: wires the modules into scoped providers and factories
 * and builds the objects needed by the injected activities, services, receivers and workers.
 */

public class ToolbarAppComponent(
    toolbarModule: ToolbarModule,
    public val databaseModule: DatabaseModule,
    networkModule: NetworkModule,
    clientModule: ClientModule,
    sslModule: SslModule,
) {
    /**
     * Self-reference kept so code that only holds the component can still reach it as a value;
     * every injector provider below is also built from `this`.
     */
    @JvmField public val self: ToolbarAppComponent = this

    // Scoped so that every factory in this graph shares the same Context instance: the host's
    // context, as the SDK's initialize stored it. Most providers below depend on it.
    @JvmField public val contextProvider: Provider<Context> = DoubleCheck.provider<Context>(AppContextProvider())

    // The SDK's one logger, shared by everything the graph builds.
    @JvmField public val clientProvider: Provider<EventLogger> = DoubleCheck.provider<EventLogger>(Provider<EventLogger> { ToolbarEventLogger() })

    @JvmField public val workManagerProvider: WorkManagerProvider = WorkManagerProvider(toolbarModule, contextProvider)

    /** The same work manager, scoped. */
    @JvmField public val feedProvider: Provider<WorkManager> = DoubleCheck.provider<WorkManager>(workManagerProvider)

    /** Kind 1 of the preference factory: the periodic work scheduler over the work manager. */
    @JvmField public val workSchedulerProvider: Provider<Any> = PreferenceDataProvider(workManagerProvider)

    // One gRPC stub per component, over a TLS context, shared by every fetcher.
    private val sslContextProvider = SslContextProvider(sslModule, contextProvider)

    @JvmField public val serviceProvider: Provider<ToolbarServiceCoroutineStub> = DoubleCheck.provider<ToolbarServiceCoroutineStub>(
        NetworkClientProvider(networkModule, clientProvider, sslContextProvider as Provider<SSLContext>, contextProvider),
    )

    /** The same stub provider, under the name the SDK's entry point reads. */
    @JvmField public val apiProvider: Provider<ToolbarServiceCoroutineStub> = serviceProvider

    @JvmField public val notificationManagerProvider: Provider<NotificationManager> = DoubleCheck.provider<NotificationManager>(
        Provider<NotificationManager> { contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager },
    )

    /** The same notification manager provider, under the name the alarm receiver's injector reads. */
    @JvmField public val repositoryProvider: Provider<NotificationManager> = notificationManagerProvider

    /** Kind 1 of the alarm provider: the application context's alarm manager. */
    @JvmField public val alarmManagerProvider: Provider<Any> = AlarmManagerProvider(ConstantN(), contextProvider)

    /** The host's consent listener. */
    @JvmField public val configProvider: Provider<StringListener> = DoubleCheck.provider<StringListener>(ClientProvider(clientModule) as Provider<StringListener>)

    /** The same listener provider, under the name the reroute activity's injector reads. */
    @JvmField public val stringListenerProvider: Provider<StringListener> = configProvider

    @JvmField public val databaseProvider: ToolbarDatabaseFactory = ToolbarDatabaseFactory(databaseModule, contextProvider)

    /** Kind 1: the notification configuration cache over the toolbar database. */
    @JvmField public val switchingProvider: SwitchingProviderG = SwitchingProviderG(databaseProvider, 1)

    /** Kind 1: the session store over the "session" preferences. */
    @JvmField public val appPreferencesFactory: AppPreferencesFactory =
        AppPreferencesFactory(SwitchingProvider<SharedPreferences>(databaseModule, contextProvider), 1)

    /** The user preference store: a new wrapper each get, over the same preferences file. */
    @JvmField public val appWorkerFactory: Provider<CacheUserPreferencesDataSource> =
        Provider<CacheUserPreferencesDataSource> { createUserPreferencesStore() }
    private val userPreferencesProvider = appWorkerFactory

    /** The IO dispatcher that the view models and the sticky notification run on. */
    @JvmField public val listenerRegistry: Provider<CoroutineDispatcher> = ConfigProvider() as Provider<CoroutineDispatcher>

    /** The main dispatcher that the apps settings view model updates its screen on. */
    @JvmField public val listenerHub: Provider<CoroutineDispatcher> = ServiceProvider() as Provider<CoroutineDispatcher>

    /** The device's connectivity (the onboarding screen waits for a connection). */
    @JvmField public val tabConfigProvider: Provider<NetworkStatus> = Provider<NetworkStatus> { createNetworkStatus() }

    /** The sync rate limiter of the settings and apps caches. */
    @JvmField public val settingsRepositoryProvider: Provider<SyncRateLimiter> = Provider<SyncRateLimiter> { createSyncSettingsStore() }

    /** Kind 0 of the preference factory: the theme of the user's preferences. */
    @JvmField public val sessionProvider: Provider<Any> = PreferenceDataProvider(toolbarModule, userPreferencesProvider)

    /** The same theme provider, under the name the settings screen's injector reads. */
    @JvmField public val themeUtilProvider: Provider<Any> = sessionProvider

    /** Picasso, scoped, so every screen shares its memory cache. */
    @JvmField public val pictureLoaderProvider: Provider<Any> = DoubleCheck.provider<Any>(ImageLoaderProvider(toolbarModule, contextProvider))

    /** The same Picasso provider, under the name the search and settings screens' injectors read. */
    @JvmField public val pictureLoaderProviderProvider: Provider<Any> = pictureLoaderProvider

    /** The keyguard manager (the web view screen checks the lock screen). */
    @JvmField public val userProvider: KeyguardManagerProvider = KeyguardManagerProvider(toolbarModule, contextProvider)

    /** The app dependencies that the network call authenticators take. */
    @JvmField public val networkRouter: Provider<AppDependencies> = Provider { createConnectivityChecker() }

    // The connectivity manager (kind 0 of the network providers) and the device information
    // (kind 2, from the Android device information) that the app dependencies carry.
    private val connectivityManagerProvider = NetworkProviders(clientModule, contextProvider)
    private val deviceInfoFactoryProvider = NetworkProviders(ViewContextFactory(contextProvider), 2)

    /** The bitmap cache on disk, scoped, so every notification and repository shares it. */
    @JvmField val bitmapCacheProvider: Provider<BitmapCache> =
        DoubleCheck.provider<BitmapCache>(Provider<BitmapCache> { DiskImageCache(contextProvider.get()) })

    /** The image loader over the bitmap cache, the logger and Picasso. */
    private val cachedImageLoaderProvider = BitmapCacheFactory(bitmapCacheProvider, PicassoImageLoaderFactory(clientProvider, pictureLoaderProvider))

    /**
     * The sticky notification's manager, scoped: it posts the toolbar notification and keeps it in
     * step with the configuration.
     */
    @JvmField public val syncProvider: Provider<SessionHandle> = DoubleCheck.provider<SessionHandle>(
        ToolbarComponentProvider(
            toolbarModule,
            contextProvider,
            clientProvider,
            notificationManagerProvider,
            BaseProvider<SyncedStateBuilder> { createSyncUseCases() },
            Provider<NotificationFactory> { createNotificationFactory() },
            Provider<NotificationWorkScheduler> { createNotificationWorkScheduler() },
            BaseProvider<CacheSessionDataSource> { createSessionStore() },
            Provider<PreferencesStore> { PreferencesStore(createUserPreferencesStore().preferences) },
            BaseProvider<NightModeChecker> { NightModeChecker(contextProvider.get()) },
            listenerRegistry,
        ) as Provider<SessionHandle>,
    )

    /** The intents of the SDK's screens, over the scoped context and a camera check. */
    private val intentFactoryProvider = ContextConfigProvider(
        toolbarModule,
        contextProvider,
        SettingsClickProvider(Provider<CameraUtil> { CameraUtil(contextProvider.get()) }),
    )

    /** The toolbar's navigator, scoped: it opens the SDK's screens and the apps its items name. */
    @JvmField public val notificationProvider: Provider<WebBridge> = DoubleCheck.provider<WebBridge>(
        Provider<WebBridge> { IntentNavigator(contextProvider.get(), intentFactoryProvider.get(), clientProvider.get()) },
    )

    /** The apps settings upload's fetcher: a new one each get, over the scoped stub. */
    @JvmField public val authProvider: Provider<ToolbarListFetcher> =
        Provider<ToolbarListFetcher> { ToolbarListFetcher(serviceProvider.get(), networkCallAuthenticator()) }

    /** The same sticky notification manager, under the name the workers' injectors read. */
    @JvmField public val sessionHandleProvider: Provider<SessionHandle> = syncProvider

    /** The apps configuration cache of the apps settings repository: a new one each get. */
    @JvmField public val timerProvider: Provider<CacheAppsConfigurationDataSource> =
        Provider<CacheAppsConfigurationDataSource> { CacheAppsConfigurationDataSource(createConfigurationDatabase()) }

    /** The toolbar's image loader, under the name the screens' injectors read. */
    @JvmField public val requestFactory: Provider<*> = cachedImageLoaderProvider

    /** The news categories' repository of the ZalmeBex screen: a new one each get. */
    @JvmField public val tabNavigator: Provider<ZalmeBexRepository> = Provider<ZalmeBexRepository> { createZalmeBexRepository() }

    /**
     * Opens the preferences file named "session" in private mode. Android returns the same
     * underlying preferences object for the same name within a process, so each new wrapper sees
     * the same data.
     */
    public fun createSessionStore(): CacheSessionDataSource {
        val context = contextProvider.get()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        return CacheSessionDataSource(sharedPreferences)
    }

    /**
     * Same pattern with the "user_preferences" file. Callers should not expect sharing between
     * these two files.
     */
    public fun createUserPreferencesStore(): CacheUserPreferencesDataSource {
        val context = contextProvider.get()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        return CacheUserPreferencesDataSource(sharedPreferences)
    }

    /**
     * Calls the module method on every use. Whether this yields a single database is decided
     * there, not here.
     */
    public fun createConfigurationDatabase(): ToolbarDatabase {
        val context = contextProvider.get()
        return ToolbarDatabaseFactory.provideDatabase(databaseModule, context)
    }

    /** Maps every injectable Android class to the provider of its injector factory. */
    public fun createInjectorFactory(): DispatchingInjector<Any> {
        // The size hint matches the 22 entries below. ImmutableMap.Builder throws at build() if a
        // class is put twice, so each injectable class may appear only once.
        val builder = ImmutableMap.builderWithExpectedSize<Class<*>, BaseProvider<*>>(22)
        builder.put(WebViewActivity::class.java, BaseProvider { WebViewInjectorFactory(this) })
        builder.put(SettingsActivity::class.java, SettingsActivityInjectorProvider(this))
        builder.put(ActionClickRerouteActivity::class.java, BaseProvider { ActionClickRerouteInjectorFactory(this) })
        builder.put(StickyNotificationService::class.java, StickyNotificationServiceInjectorProvider(this))
        builder.put(NotificationClickReceiver::class.java, BaseProvider { NotificationClickReceiverInjectorFactory(this) })
        builder.put(ScheduledNotificationAlarmReceiver::class.java, ScheduledAlarmReceiverInjectorProvider(this))
        builder.put(SyncNotificationConfigurationWorker::class.java, SyncNotificationWorkerInjectorProvider(this))
        builder.put(SyncOnboardingConfigurationWorker::class.java, OnboardingWorkerInjectorProvider(this))
        builder.put(SyncAppsTabConfigurationWorker::class.java, AppsTabWorkerInjectorProvider(this))
        builder.put(SyncWeatherTabConfigurationWorker::class.java, WeatherTabWorkerInjectorProvider(this))
        builder.put(SyncNewsTabConfigurationWorker::class.java, NewsTabWorkerInjectorProvider(this))
        builder.put(StartNotificationAlarmWorker::class.java, StartAlarmWorkerInjectorProvider(this))
        builder.put(SyncSettingsWorker::class.java, SettingsWorkerInjectorProvider(this))
        builder.put(SearchBarActivity::class.java, SearchBarActivityInjectorProvider(this))
        builder.put(OnboardingActivity::class.java, BaseProvider { OnboardingInjectorFactory(this) })
        builder.put(ZalmeBexActivity::class.java, BaseProvider { ZalmeBexInjectorFactory(this) })
        builder.put(AppsSettingsActivity::class.java, BaseProvider { AppsSettingsInjectorFactory(this) })
        builder.put(ToolbarSwitchAlertDialogFragment::class.java, NavigateEventProvider(this))
        builder.put(OnboardingBenefitsFragment::class.java, BaseProvider { ServiceInjectorFactory(this) })
        builder.put(OnboardingTutorialFragment::class.java, BaseProvider { MainInjectorFactory(this) })
        // The boot and upgrade receivers restart the toolbar's work through its visibility switch, on the IO dispatcher.
        builder.put(BootCompletedReceiver::class.java, BaseProvider {
            Injector.InjectorFactory<BootCompletedReceiver> { receiver ->
                Injector<BootCompletedReceiver> {
                    receiver.coroutineDispatcher = listenerRegistry.get()
                    receiver.bootHandler = createVisibilitySwitch()
                    receiver.logger = Logger2
                    receiver.notificationSettings = createUserPreferencesStore()
                }
            }
        })
        builder.put(AppUpgradeReceiver::class.java, BaseProvider {
            Injector.InjectorFactory<AppUpgradeReceiver> { receiver ->
                Injector<AppUpgradeReceiver> {
                    receiver.coroutineDispatcher = listenerRegistry.get()
                    receiver.upgradeHandler = createVisibilitySwitch()
                    receiver.logger = Logger2
                    receiver.notificationSettings = createUserPreferencesStore()
                }
            }
        })
        // The map is keyed by Class. An injectable Android class missing from it has no factory to
        // dispatch to.
        val injectorFactories = builder.build()
        // No injectors are keyed by class name; the map is empty but must not be null.
        val stringKeyedInjectorFactories = ImmutableMap.of<String, BaseProvider<*>>()
        return DispatchingInjector(injectorFactories, stringKeyedInjectorFactories)
    }

    /**
     * The app dependencies of the authenticated calls: a new value each call, over the scoped
     * context and logger.
     */
    public fun createConnectivityChecker(): AppDependencies {
        val context = contextProvider.get()
        return AppDependencies(
            context,
            deviceInfoFactoryProvider.get() as DeviceInfoFactory,
            ConsentInfoFactory(JsonUtils()),
            ContextProvider(context),
            ConnectivityManagerHolder(connectivityManagerProvider.get() as ConnectivityManager),
            ContextHolder(context),
            clientProvider.get(),
        )
    }

    /** The same app dependencies, under the name the workers' injectors read. */
    public fun authDataSource(): AppDependencies = createConnectivityChecker()

    /** The sync rate limiter over the toolbar database's timestamps. */
    public fun createSyncSettingsStore(): SyncRateLimiter =
        SyncRateLimiter(DbRateLimiter(RateLimitTimestampRepository(createConfigurationDatabase())))

    /** The same rate limiter, under the name the workers' injectors read. */
    public fun deviceInfoDataSource(): SyncRateLimiter = createSyncSettingsStore()

    public fun cacheSessionDataSource(): CacheSessionDataSource = createSessionStore()

    public fun configurationDataSource(): CacheUserPreferencesDataSource = createUserPreferencesStore()

    public fun cacheStorage(): ToolbarDatabase = createConfigurationDatabase()

    public fun createDatabase(): ToolbarDatabase = createConfigurationDatabase()

    /** The image loader of the toolbar's pictures: a new one each call, over the scoped cache. */
    internal fun notificationSettingsDataSource(): CachedImageLoader = cachedImageLoaderProvider.get() as CachedImageLoader

    /**
     * The authenticator of one toolbar call, as the graph's factories build it: over the stub, the
     * app dependencies and the logger.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> networkCallAuthenticator(): NetworkCallAuthenticator<T> =
        NetworkCallAuthenticatorFactory<T>(serviceProvider, networkRouter, clientProvider).get() as NetworkCallAuthenticator<T>

    /** The apps tab's repository: a new one each call, over the scoped stub, cache and logger. */
    public fun createUserDataRepository(): SyncAppsConfigurationRepository {
        val sessionStore = createSessionStore()
        val emptyActionItemFactory = EmptyActionItemFactory(ContextBox(contextProvider.get()))
        return SyncAppsConfigurationRepository(
            ToolbarSettingsFetcher(serviceProvider.get(), networkCallAuthenticator()),
            CacheAppsConfigurationDataSource(createConfigurationDatabase()),
            notificationSettingsDataSource(),
            ToolbarModelFactories(CollapsedAppsModelFactory(emptyActionItemFactory), emptyActionItemFactory),
            createUserPreferencesStore(),
            AppsSettingsSyncer(ToolbarListFetcher(serviceProvider.get(), networkCallAuthenticator()), clientProvider.get(), sessionStore),
            DataSourceCheck(CacheAppsConfigurationDataSource(createConfigurationDatabase())),
            sessionStore,
        )
    }

    /** The news categories' repository, over the scoped stub, the toolbar database and the session. */
    public fun createZalmeBexRepository(): ZalmeBexRepository = ZalmeBexRepository(
        ToolbarStatusRequester(serviceProvider.get(), networkCallAuthenticator()),
        DatabaseHolder(createConfigurationDatabase()),
        ZalmeBexUpdateRepository(
            ToolbarAuthenticatedRequester(serviceProvider.get(), networkCallAuthenticator()),
            clientProvider.get(),
            createSessionStore(),
        ),
        NewsSyncPolicyImpl(CacheNewsConfigurationDataSource(createConfigurationDatabase()), createSyncSettingsStore()),
        TimeDateUtils(),
        createSessionStore(),
    )

    /** The same repository, under the name the apps tab worker's injector reads. */
    public fun createNotificationUseCases(): SyncAppsConfigurationRepository = createUserDataRepository()

    /** The work schedulers of the toolbar's workers, over the scoped work manager. */
    public fun createNotificationWorkScheduler(): NotificationWorkScheduler {
        val workManager = feedProvider.get()
        return NotificationWorkScheduler(workManager, WorkScheduler(workManager), ConstraintsFactory(workManager), TabSyncWorkCanceller(workManager))
    }

    /**
     * The sticky notification's builder: a new graph each call; only the context and the bitmap
     * cache are shared.
     */
    public fun createNotificationFactory(): NotificationFactory {
        val context = contextProvider.get()
        return NotificationFactory(
            StickyNotificationBuilder(NotificationCompatBuilder(context), NotificationIconUtil(context), bitmapCacheProvider.get(), context),
            NotificationViewFactory(
                context,
                PendingIntentFactory(
                    ActivityPendingIntentBuilder(context, PendingIntentUtil()),
                    BroadcastPendingIntentBuilder(context, PendingIntentUtil()),
                    UrlUtilsKt(),
                ),
                LayoutSelector(),
                bitmapCacheProvider.get(),
            ),
        )
    }

    /**
     * The sticky notification's state: the apps, news and weather tabs' repositories over the
     * toolbar database. A new graph each call; the scoped stub, logger, caches and preferences are
     * shared.
     */
    public fun createSyncUseCases(): SyncedStateBuilder {
        val context = contextProvider.get()
        return SyncedStateBuilder(
            createUserDataRepository(),
            createOnboardingUseCases(),
            createAppsUseCases(),
            NotificationModelFactories(
                HiltReceiverEntryPoint(),
                NotificationDisplayModelFactory(clientProvider.get(), DeviceContextHolder(context), NightModeChecker(context)),
            ),
            CacheNotificationConfigDataSource(createConfigurationDatabase()),
            createUserPreferencesStore(),
            createSessionStore(),
        )
    }

    /** The news tab's repository (the news tab worker's): a new one each call. */
    @JvmName("createOnboardingUseCases")
    internal fun createOnboardingUseCases(): SyncNewsConfigurationRepository {
        val newsStore = CacheNewsConfigurationDataSource(createConfigurationDatabase())
        return SyncNewsConfigurationRepository(
            NewsFetcher(serviceProvider.get(), networkCallAuthenticator()),
            newsStore,
            createUserPreferencesStore(),
            notificationSettingsDataSource(),
            NotificationDependencies(TimeDateUtils(), clientProvider.get(), contextProvider.get(), UrlUtilsKt()),
            NewsConfigCheck(newsStore, createSyncSettingsStore()),
            createSessionStore(),
        )
    }

    /** The weather tab's repository (the weather tab worker's): a new one each call. */
    @JvmName("createAppsUseCases")
    internal fun createAppsUseCases(): SyncWeatherConfigurationRepository {
        val weatherStore = WeatherConfig(createConfigurationDatabase())
        return SyncWeatherConfigurationRepository(
            WeatherFetcher(serviceProvider.get(), networkCallAuthenticator()),
            weatherStore,
            notificationSettingsDataSource(),
            createUserPreferencesStore(),
            FrequencyScheduler(TimeDateUtils()),
            clientProvider.get(),
            WeatherConfigCheck(weatherStore, createSyncSettingsStore()),
            createSessionStore(),
        )
    }

    /** The user preference store, under the name the notification click's injector reads. */
    public fun createActionTracker(): CacheUserPreferencesDataSource = createUserPreferencesStore()

    /** The toolbar's visibility switch, as the SDK's initialize builds it: a new one each call. */
    public fun createVisibilitySwitch(): VisibilitySwitch =
        VisibilitySwitch(StateHolder(createSessionStore()), createUserPreferencesStore(), syncProvider.get(), createNotificationWorkScheduler())

    /** The device's connectivity: a new checker each call, over the scoped context. */
    public fun createNetworkStatus(): NetworkStatus = ConnectivityChecker(contextProvider.get())
}
