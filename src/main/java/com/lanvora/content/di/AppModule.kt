package com.lanvora.content.di

import analytics3.FirebaseUserPropertiesLogger
import app.analytics.CommonUserPropertiesProvider
import analytics3.FirebaseUserPropertiesTracker
import analytics3.ParamsConsumer
import app.analytics.Preconditions2
import app.analytics5.DisabledEventsPreferences
import app.analytics2.FirebaseEventLogger
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics.belsario.BelsarioAnalyticsListener
import app.analytics.belsario.BelsarioTPlayInitializer
import app.analytics.belsario.DeviceParamsMapper
import app.apptentive.ApptentiveConfigProvider
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.ads.EntryPointsRestartScheduler
import app.callback.NoOpSuspendAction
import app.callback.SuspendAction
import app.consent5.LocalCMPImpl
import app.consent5.PrivacyRegionDataSourceImpl
import app.datasource.UsageCounter
import app.datastore.AppPreferences
import app.device.AndroidDeviceInfo
import app.device.AppSession
import app.device.DeviceInfo2
import app.device.PackageAppSession
import app.feedback.ContentFeedbackUseCase
import app.init.Initializer
import app.logging.DefaultRibbonInitializer
import app.logging.RibbonInitializer
import app.result.BackendConfig
import app.logging2.CrashlyticsTree
import app.misc.placeholder.ActivityTracker
import app.notifications.push.FirebaseTokenDependencies
import app.notifications2.FcmTokenRegistrar
import app.notifications2.InitializeFcmUseCase
import data.remote.BundleSource
import data.remote.SettingsRepository
import app.observe.WorkEnqueuer
import app.device.PackageInfoSource
import app.minusone4.CachedContentTasksMaintainer
import app.minusone4.MinusOneFeedRefreshWorkerScheduler
import app.remoteconfig.ConfigCallback
import app.remoteconfig.ConfigFetcher
import app.remoteconfig.FirebaseConfigValueReader
import app.remoteconfig2.RemoteConfigStore
import app.remoteconfig5.SessionComponent
import app.remoteconfig6.RemoteConfigSyncManager
import app.runtime.NeverEnabledGate
import app.runtime.Toggle
import app.runtime.WorkerDependencies
import app.session.SessionStatusImpl
import app.storage2.AppFileResolver
import apptentive.ApptentiveIntegration
import apptentive.FirebaseAnalyticsHolder
import app.serialization2.LockScreenUserPropertiesFactory
import app.settings.Settings
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanvora.content.lib.analytics.backend.worker.PeriodicEventsRecoveryScheduler
import com.lanvora.content.workers.DailyWorker
import content.api.ContentSource
import dagger.Module
import events.CombinedAnalyticsStrategy
import events.CombinedAnalyticsStrategyImpl
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import follow.state.FollowContentStateSource
import follow.state.FollowContentStateSourceImpl
import javax.inject.Singleton
import app.ui3.Renderer
import app.ui3.VerticalVideoProviderImpl
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import privacy.ConsentManager
import privacy.UsPrivacyStringStore
import receivers.ScreenActionReceiverRegister
import app.receivers.BriefingsReceiver

/**
 * The application-wide bindings that ContentApplication's injected fields and its entry points
 * (SettingsProvider, ScreenDependencies) need.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The app's background scope: IO threads, and one failed job does not cancel the others. */
    @Provides
    @Singleton
    fun appScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @Singleton
    fun settings(): Settings = Settings(Log.INFO)

    /** WorkManager as the application configures it (ContentApplication is its Configuration.Provider). */
    @Provides
    fun workManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun workerDependencies(workManager: WorkManager, packageInfoSource: PackageInfoSource): WorkerDependencies = WorkerDependencies(
        CachedContentTasksMaintainer(WorkEnqueuer(workManager), MinusOneFeedRefreshWorkerScheduler(packageInfoSource)),
        WorkEnqueuer(workManager),
        PeriodicEventsRecoveryScheduler(WorkEnqueuer(workManager)),
        EntryPointsRestartScheduler,
        DailyWorker,
    )

    @Provides
    @Singleton
    fun appSession(@ApplicationContext context: Context): AppSession = PackageAppSession(context)

    @Provides
    @Singleton
    fun deviceInfo(@ApplicationContext context: Context): DeviceInfo2 = AndroidDeviceInfo(context)

    /** The default Firebase app, from the app's google-services values. */
    @Provides
    @Singleton
    fun firebaseApp(@ApplicationContext context: Context): FirebaseApp =
        FirebaseApp.initializeApp(context) ?: FirebaseApp.getInstance()

    @Provides
    @Singleton
    fun crashlyticsTree(deviceInfo: DeviceInfo2, firebaseApp: FirebaseApp): CrashlyticsTree =
        CrashlyticsTree(deviceInfo, firebaseApp.get(FirebaseCrashlytics::class.java))

    @Provides
    @Singleton
    fun fcmTokenRegistrar(settingsRepository: SettingsRepository): FcmTokenRegistrar =
        InitializeFcmUseCase(settingsRepository)

    @Provides
    @Singleton
    fun firebaseTokenDependencies(
        firebaseApp: FirebaseApp,
        tokenRegistrar: FcmTokenRegistrar,
        scope: CoroutineScope,
    ): FirebaseTokenDependencies =
        FirebaseTokenDependencies(firebaseApp.get(FirebaseMessaging::class.java), tokenRegistrar, scope, scope)

    /** The app's local consent manager, over the default shared preferences (the IAB US privacy string lives there). */
    @Provides
    @Singleton
    fun consentManager(@ApplicationContext context: Context): ConsentManager {
        val preferences = defaultPreferences(context)
        return LocalCMPImpl(PrivacyRegionDataSourceImpl(preferences), UsPrivacyStringStore(preferences))
    }

    /** The app's default shared preferences ("<package>_preferences"). */
    private fun defaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun appPreferences(@ApplicationContext context: Context): AppPreferences = AppPreferences(context, "app_preferences")

    @Provides
    fun configProvider(): SuspendAction = NoOpSuspendAction()

    @Provides
    fun analyticsToggle(): Toggle = NeverEnabledGate.INSTANCE

    @Provides
    @Singleton
    fun userPropertiesLogger(@ApplicationContext context: Context): ParamsConsumer =
        FirebaseUserPropertiesLogger(FirebaseAnalytics.getInstance(context))

    @Provides
    @Singleton
    fun userPropertiesTracker(propertiesLogger: ParamsConsumer, entryPointsRepository: BundleSource): FirebaseUserPropertiesTracker =
        FirebaseUserPropertiesTracker(
            propertiesLogger,
            CommonUserPropertiesProvider(),
            LockScreenUserPropertiesFactory(entryPointsRepository),
        )

    /** Analytics events to Firebase; the events listed as disabled in the default shared preferences are dropped. */
    @Provides
    @Singleton
    fun firebaseAnalyticsStrategy(@ApplicationContext context: Context): FirebaseAnalyticsStrategy =
        FirebaseAnalyticsStrategy(
            Preconditions2(),
            FirebaseAnalytics.getInstance(context),
            Dispatchers.IO,
            DisabledEventsPreferences(defaultPreferences(context)),
        )

    @Provides
    @Singleton
    fun firebaseEventLogger(deviceInfo: DeviceInfo2, analytics: FirebaseAnalyticsStrategy): FirebaseEventLogger =
        FirebaseEventLogger(deviceInfo, analytics)

    /** Analytics events that go to each analytics strategy (Firebase's). */
    @Provides
    @Singleton
    fun combinedAnalyticsStrategy(analytics: FirebaseAnalyticsStrategy): CombinedAnalyticsStrategy =
        CombinedAnalyticsStrategyImpl(listOf(analytics))

    /**
     * The in-app survey (Apptentive): its triggers come from remote config and its app-open and
     * article-read counts from the "usage_counter" data store.
     */
    @Provides
    @Singleton
    fun inAppSurvey(@ApplicationContext context: Context, analytics: FirebaseAnalyticsStrategy): ContentSource {
        val remoteConfig = FirebaseConfigValueReader(FirebaseRemoteConfig.getInstance(), Gson())
        return ApptentiveIntegration(
            FirebaseAnalyticsHolder(analytics),
            AppFileResolver(context),
            SessionStatusImpl(ApptentiveConfigProvider(remoteConfig), UsageCounter(context, "usage_counter")),
        )
    }

    /** Remote config over Firebase Remote Config (FirebaseApp first), its defaults from R.xml.remote_config_defaults. */
    @Provides
    @Singleton
    fun remoteConfig(
        @ApplicationContext context: Context,
        firebaseApp: FirebaseApp,
        appSession: AppSession,
        scope: CoroutineScope,
    ): ConfigFetcher = RemoteConfigSyncManager(
        FirebaseRemoteConfig.getInstance(),
        SessionComponent(RemoteConfigStore(context, "remote_config"), appSession),
        object : ConfigCallback {},
        scope,
    )

    @Provides
    fun belsarioInitializer(@ApplicationContext context: Context, analytics: FirebaseAnalyticsStrategy): Initializer =
        BelsarioTPlayInitializer(context, BelsarioAnalyticsListener(DeviceParamsMapper(analytics, Gson())))

    @Provides
    @Singleton
    fun activityTracker(): ActivityTracker = ActivityTracker()

    @Provides
    @Singleton
    fun screenActionReceiverRegister(@ApplicationContext context: Context): ScreenActionReceiverRegister =
        ScreenActionReceiverRegister(context, BriefingsReceiver())

    /** Sets up the toolbar SDK (the ribbon) at the start, hidden, so the main activity's ribbon view can show or hide it. */
    @Provides
    fun ribbonInitializer(@ApplicationContext context: Context, config: BackendConfig): RibbonInitializer =
        DefaultRibbonInitializer(context, config)

    /** The vertical video provider (app.config4.ConfigFlowSource): the Storyteller SDK's composables
     *  (app/storyteller3/VerticalVideoProviderImpl: the feed's row, the storyteller route's clips, the grid). */
    @Provides
    fun verticalVideoProvider(): Renderer = VerticalVideoProviderImpl(Optional.of(app.storyteller3.VerticalVideoProviderImpl()))

    /** The follow state of the content categories (FollowContentViewModel's repository), in its own data store. */
    @Provides
    @Singleton
    fun followContentStateSource(@ApplicationContext context: Context): FollowContentStateSource =
        FollowContentStateSourceImpl(ContentFeedbackUseCase(context, "content_feedback"))
}
