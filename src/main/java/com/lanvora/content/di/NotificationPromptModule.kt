package com.lanvora.content.di

import android.app.NotificationManager
import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefing.BriefingsConfigurationDao
import app.briefing.fullscreen.BriefingLauncherStrategy
import app.briefing.fullscreen.NeverVisibleGate
import app.briefing.typetokens.RemoteBlobStore
import app.briefing.typetokens.RemoteFileStore
import app.briefing.typetokens.RemoteStorageComposite
import app.briefings.data.BriefingsConfigurationLoader
import app.briefings4.BriefingsConfigRepository
import app.briefings4.BriefingsOnboardingDataSource
import app.briefings4.KeepAliveMechanismMapper
import app.briefings5.AppPreferenceStore
import app.callbacks2.BooleanProvider
import app.datastore.AppPreferences
import app.device.DeviceInfo2
import app.device.FeedState
import app.launcher.config.LauncherConfigParser
import app.notification10.OnboardingAnalytics
import app.notification9.TypedItem
import app.notifications.permission.NotificationsPermissionController
import app.notifications.push.FirebaseMessagingDependencies
import app.notifications2.WakeupTopicsSubscriber
import app.remoteconfig.ConfigValueReader
import app.ui.launch.ActivityLauncher
import app.usecase.NotificationActionUseCase
import app.usecase.NotificationStatusUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import content.entrypoints.FullScreenLaunchPolicy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.CategorySource
import data.remote.ModelRepository
import data.remote.SettingsRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * What the read screen's notification prompt (TelvaRixViewModel) takes: its permission controller,
 * its use cases and analytics, and the wakeup topics subscriber, whose full-screen capability comes
 * from the briefings' launcher strategy over the briefings configuration (BriefingsConfigRepository).
 */
@Module
@InstallIn(SingletonComponent::class)
object NotificationPromptModule {

    /** The briefings configuration: stored (or bundled) time windows, remote config UI texts and launcher. */
    @Provides
    fun briefingsConfiguration(
        dao: BriefingsConfigurationDao,
        @ApplicationContext context: Context,
        gson: Gson,
        remoteConfig: ConfigValueReader,
        deviceInfo: DeviceInfo2,
    ): ModelRepository = BriefingsConfigRepository(
        BriefingsConfigurationLoader(dao, context, gson),
        RemoteStorageComposite(remoteConfig, RemoteBlobStore(remoteConfig)),
        LauncherConfigParser(deviceInfo, NeverVisibleGate()),
        RemoteFileStore(remoteConfig),
    )

    /** The briefings' counters (mobile services failures, screen-offs); one data store for its file. */
    @Provides
    @Singleton
    fun briefingsPreferences(@ApplicationContext context: Context): AppPreferenceStore =
        AppPreferenceStore(context, "briefings_preferences")

    @Provides
    fun mobileServicesFailures(preferences: AppPreferenceStore, settings: ModelRepository): CategorySource =
        BriefingsOnboardingDataSource(preferences, settings)

    /** How a briefing is shown full screen (or as a notification). */
    @Provides
    fun briefingLauncherStrategy(appContext: FeedState, settings: ModelRepository, failures: CategorySource): TypedItem =
        BriefingLauncherStrategy(appContext, settings, failures)

    /** Whether the briefing launches full screen. */
    @Provides
    fun fullScreenCapability(launcherStrategy: TypedItem): BooleanProvider = FullScreenLaunchPolicy(launcherStrategy)

    @Provides
    fun wakeupTopicsSubscriber(
        @ApplicationContext context: Context,
        firebaseApp: FirebaseApp,
        notificationRepository: SettingsRepository,
        scope: CoroutineScope,
        fullScreenCapability: BooleanProvider,
        keepAliveMechanism: KeepAliveMechanismMapper,
    ): WakeupTopicsSubscriber = WakeupTopicsSubscriber(
        context.getSystemService(NotificationManager::class.java)!!,
        FirebaseMessagingDependencies(firebaseApp.get(FirebaseMessaging::class.java), notificationRepository, scope),
        notificationRepository,
        fullScreenCapability,
        keepAliveMechanism,
    )

    @Provides
    fun notificationActionUseCase(notificationRepository: SettingsRepository): NotificationActionUseCase =
        NotificationActionUseCase(notificationRepository)

    @Provides
    fun notificationStatusUseCase(notificationRepository: SettingsRepository): NotificationStatusUseCase =
        NotificationStatusUseCase(notificationRepository)

    @Provides
    fun onboardingAnalytics(analytics: FirebaseAnalyticsStrategy): OnboardingAnalytics = OnboardingAnalytics(analytics)

    /** The notifications permission: asks, or tells the prompt to send the user to the settings. */
    @Provides
    fun notificationsPermissionController(@ApplicationContext context: Context, preferences: AppPreferences): ActivityLauncher =
        NotificationsPermissionController(context, preferences)
}
