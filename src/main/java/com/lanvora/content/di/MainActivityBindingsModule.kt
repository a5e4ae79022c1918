package com.lanvora.content.di

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import analytics.cache.CacheEventDataSource
import analytics2.EventServiceCoroutineStub
import app.analytics.backend.RecoveryWorker
import app.analytics5.DisabledEventsPreferences
import app.appconfiguration.AppConfigurationDaos
import app.analytics4.ConfigRequestService
import app.briefing.fullscreen.NeverVisibleGate
import app.connectivity.ClockSource
import backend.BackendClient
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import app.briefing.typetokens.RemoteQueryStore
import app.briefings4.KeepAliveMechanismMapper
import app.briefings7.BriefingsForegroundValidator
import app.briefings7.BriefingsServiceCheck
import app.briefings7.BriefingsServiceSwitch
import app.briefings7.NotificationsEnabledCheck
import app.cache.CacheSessionAdapter
import app.cache.StorageAdapter
import app.configuration.repository.AppConfigurationRepositoryImpl
import app.callbacks2.ActionListener
import app.callbacks2.ScreenActions
import app.consent5.CheckDailyPrivacyConfigurationUseCaseImpl
import app.content.mainactivity.StorytellerHelper
import app.consent5.PrivacyControllerImpl
import app.consent5.PrivacyRegionDataSourceImpl
import app.datastore.AppPreferences
import app.device.AppSession
import app.device.DeviceInfo2
import app.device.PackageInfoSource
import app.device.SystemAppPackageInfo
import app.expiry2.DefaultExpiryPolicy
import app.init.OnTvSupport
import app.launcher.config.LauncherConfigParser
import app.misc.placeholder.ActivityTracker
import app.misc.placeholder.PlaceholderSource
import app.network.AppConfigFetcher
import app.logging.RibbonView
import app.logging.RibbonViewAdapter
import app.logging.RibbonVisibilityController
import app.notifications5.ServiceLauncher
import app.privacy.network.PrivacyConfigurationFetcher
import app.remote.RemoteStorageHolder
import app.remoteconfig.ConfigValueReader
import app.storyteller9.StorytellerSetupTask
import app.verticalvideo.UtcClock
import app.verticalvideo2.VerticalVideoInitializerDispatcher
import app.storyteller3.VerticalVideoInitializer
import briefings.BriefingsClientHolder
import consent.expiry.DnsOptOutTimestampStore
import consent.store.IabStringPreferencesStore
import consent.store.PrivacyConfigPreferencesStore
import content.entrypoints.MagentaEntryPointsActivationStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.HistoryRepository
import data.remote.StorytellerSource
import data.remote.SyncRepository
import data.remote.TopicSource
import eventtime.EventTimeProvider
import images.ImagePreloader
import io.grpc.ManagedChannel
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import privacy.ConsentCacheReader
import privacy.ConsentManager
import privacy.UsPrivacyStringStore
import privacy2.PrivacyConfigurationSource
import usersession.UserSessionDataSource

/**
 * Bindings for MainActivityViewModel's graph that MainActivityModule's own methods ask for: the
 * app's classes that take their places.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainActivityBindingsModule {

    /** One instance for its file, since DataStore allows one active instance per file. */
    @Provides
    @Singleton
    fun userSessionDataSource(@ApplicationContext context: Context): UserSessionDataSource =
        UserSessionDataSource(context, "user_session_data_source")

    @Provides
    fun userSessionRepository(store: UserSessionDataSource): HistoryRepository = StorageAdapter(store)

    @Provides
    fun cacheSessionRepository(preferences: AppPreferences): TopicSource = CacheSessionAdapter(preferences)

    /** The partner flavour's strategy (an optional binding: AlwaysEnabledPolicy stands in where none is bound). */
    @Provides
    fun entryPointsActivationStrategy(userSession: UserSessionDataSource, preferences: AppPreferences): ScreenActions =
        MagentaEntryPointsActivationStrategy(userSession, preferences)

    @Provides
    fun keepAliveMechanismMapper(remoteConfig: ConfigValueReader, deviceInfo: DeviceInfo2): KeepAliveMechanismMapper =
        KeepAliveMechanismMapper(RemoteStorageHolder(remoteConfig), LauncherConfigParser(deviceInfo, NeverVisibleGate()))

    @Provides
    @Singleton
    fun systemAppUtil(@ApplicationContext context: Context): PackageInfoSource = SystemAppPackageInfo(context)

    /** The extra check is the system notification setting's (the foreground notification stands in for disabled notifications). */
    @Provides
    fun briefingsForegroundValidator(
        entryPointsActivationStrategy: ScreenActions,
        remoteConfig: ConfigValueReader,
        systemAppUtil: PackageInfoSource,
        @ApplicationContext context: Context,
    ): BriefingsForegroundValidator = BriefingsForegroundValidator(
        entryPointsActivationStrategy,
        BriefingsClientHolder(RemoteQueryStore(remoteConfig)),
        systemAppUtil,
        NotificationsEnabledCheck(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager),
    )

    @Provides
    fun briefingsServiceCheck(checker: ActionListener): BriefingsServiceCheck = BriefingsServiceCheck(checker)

    /** The main activity's switch runs in the foreground, so the ribbon is shown as from the foreground ("direct"). */
    @Provides
    fun ribbonVisibilityController(ribbonView: RibbonView): RibbonVisibilityController =
        RibbonVisibilityController(ribbonView, "direct")

    /** Over the default shared preferences, where the consent manager keeps the IAB US privacy string. */
    @Provides
    fun checkDailyPrivacyConfigurationUseCase(
        @ApplicationContext context: Context,
        privacyConfigurationFetcher: PrivacyConfigurationFetcher,
        cmp: ConsentManager,
    ): ConsentCacheReader {
        val preferences = defaultPreferences(context)
        val iabStringDataSource = UsPrivacyStringStore(preferences)
        val expiryDataSource = DnsOptOutTimestampStore(preferences)
        return CheckDailyPrivacyConfigurationUseCaseImpl(
            PrivacyConfigurationSource(privacyConfigurationFetcher),
            iabStringDataSource,
            DefaultExpiryPolicy(expiryDataSource, UtcClock()),
            PrivacyControllerImpl(
                iabStringDataSource,
                expiryDataSource,
                PrivacyRegionDataSourceImpl(preferences),
                PrivacyConfigPreferencesStore(preferences),
                IabStringPreferencesStore(preferences),
                cmp,
            ),
        )
    }

    /** Stops and starts the briefings foreground service (BriefingsService). */
    @Provides
    fun briefingsServiceSwitch(@ApplicationContext context: Context, serviceLauncher: ServiceLauncher): ActionListener =
        BriefingsServiceSwitch(context, serviceLauncher)

    /**
     * The app configuration sync: fetches the app configuration, stores it through the DAOs, saves the
     * disabled analytics events (default shared preferences) and preloads the no-feed error image.
     */
    @Provides
    fun syncRepository(
        @ApplicationContext context: Context,
        fetcher: AppConfigFetcher,
        daos: AppConfigurationDaos,
        onTvSupport: OnTvSupport,
    ): SyncRepository = AppConfigurationRepositoryImpl(
        fetcher,
        daos,
        ImagePreloader(context),
        DisabledEventsPreferences(defaultPreferences(context)),
        onTvSupport,
    )

    /** Hands the ribbon's visibility to the toolbar SDK (ToolbarSdkHolder). */
    @Provides
    fun ribbonView(): RibbonView = RibbonViewAdapter()

    /**
     * The Storyteller set-up: it reads the Storyteller configuration and the user id and hands them
     * to the vertical video initializer (VerticalVideoInitializer, StorytellerStartModule), which
     * starts the SDK; the activity tracker names the current activity.
     */
    @Provides
    fun storytellerHelper(
        storytellerSource: StorytellerSource,
        appSession: AppSession,
        activityTracker: ActivityTracker,
        @ApplicationContext context: Context,
        verticalVideoInitializer: VerticalVideoInitializer,
    ): StorytellerHelper = StorytellerSetupTask(
        VerticalVideoInitializerDispatcher(Optional.of(verticalVideoInitializer)),
        storytellerSource,
        appSession,
        PlaceholderSource(),
        activityTracker,
        context,
    )

    /**
     * The backend events (RecoveryWorker): each event goes to the backend's event service over the
     * content server's channel; one that fails is kept in the events database, and the recovery sends
     * the kept ones again. Event times are in epoch seconds.
     */
    @Provides
    fun backendEventsRepository(database: EventsDatabase, channel: ManagedChannel): ConfigRequestService {
        val eventTimeUtil = ClockSource { TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) }
        return RecoveryWorker(
            CacheEventDataSource(database, eventTimeUtil),
            BackendClient(EventServiceCoroutineStub(channel)),
            EventTimeProvider(eventTimeUtil),
            eventTimeUtil,
        )
    }

    /** The app's default shared preferences ("<package>_preferences"), as AppModule's consent manager reads them. */
    private fun defaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
