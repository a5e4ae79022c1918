package com.lanvora.content.di

import ad.components.AdInitializerDependencies
import analytics3.FirebaseUserPropertiesLogger
import analytics3.FirebaseUserPropertiesTracker
import analytics3.ParamsConsumer
import android.content.Context
import android.util.Log
import app.ads.EntryPointsRestartScheduler
import app.callback.NoOpSuspendAction
import app.callback.SuspendAction
import app.datastore.AppPreferences
import app.device.AndroidDeviceInfo
import app.device.AppSession
import app.device.DeviceInfo2
import app.device.PackageAppSession
import app.init.Initializer
import app.logging.NoOpRibbonInitializer
import app.logging.RibbonInitializer
import app.logging2.CrashlyticsTree
import app.misc.placeholder.ActivityTracker
import app.notifications.push.FirebaseTokenDependencies
import app.notifications2.FcmTokenRegistrar
import app.observe.WorkEnqueuer
import app.remoteconfig.ConfigFetcher2
import app.runtime.NeverEnabledGate
import app.runtime.Toggle
import app.runtime.WorkerDependencies
import app.settings.Settings
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import content.api.ContentSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import privacy.ConsentManager
import receivers.ScreenActionReceiverRegister
import standins.ConsentManagerStandIn
import standins.InAppSurveyStandIn
import standins.RemoteConfigStandIn
import timber.log.Timber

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
    fun workerDependencies(workManager: WorkManager): WorkerDependencies = WorkerDependencies(
        CachedContentTasksInterim,
        WorkEnqueuer(workManager),
        EventsRecoverySchedulerInterim,
        EntryPointsRestartScheduler,
        DailyWorkerSchedulerInterim,
    )

    @Provides
    @Singleton
    fun appSession(@ApplicationContext context: Context): AppSession = PackageAppSession(context)

    @Provides
    @Singleton
    fun deviceInfo(@ApplicationContext context: Context): DeviceInfo2 = AndroidDeviceInfo(context)

    @Provides
    @Singleton
    fun adInitializer(scope: CoroutineScope): AdInitializerDependencies =
        AdInitializerDependencies(scope) { Timber.i("start: ad networks are stand-ins, none to initialize") }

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
    fun fcmTokenRegistrar(): FcmTokenRegistrar = FcmTokenRegistrarInterim()

    @Provides
    @Singleton
    fun firebaseTokenDependencies(
        firebaseApp: FirebaseApp,
        tokenRegistrar: FcmTokenRegistrar,
        scope: CoroutineScope,
    ): FirebaseTokenDependencies =
        FirebaseTokenDependencies(firebaseApp.get(FirebaseMessaging::class.java), tokenRegistrar, scope, scope)

    @Provides
    @Singleton
    fun consentManager(): ConsentManager = ConsentManagerStandIn()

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
    fun userPropertiesTracker(propertiesLogger: ParamsConsumer): FirebaseUserPropertiesTracker =
        FirebaseUserPropertiesTracker(propertiesLogger, CommonUserPropertiesInterim, LockScreenPropertiesInterim)

    @Provides
    @Singleton
    fun inAppSurvey(): ContentSource = InAppSurveyStandIn()

    @Provides
    @Singleton
    fun remoteConfig(): ConfigFetcher2 = RemoteConfigStandIn()

    @Provides
    fun belsarioInitializer(): Initializer = BelsarioInitializerInterim

    @Provides
    @Singleton
    fun activityTracker(): ActivityTracker = ActivityTracker()

    @Provides
    @Singleton
    fun screenActionReceiverRegister(@ApplicationContext context: Context): ScreenActionReceiverRegister =
        ScreenActionReceiverRegister(context, ScreenActionReceiverInterim())

    @Provides
    fun ribbonInitializer(): RibbonInitializer = NoOpRibbonInitializer()
}
