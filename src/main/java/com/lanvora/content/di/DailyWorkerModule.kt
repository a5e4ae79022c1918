package com.lanvora.content.di

import analytics.DeviceHealthReporter
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.ads.repository.ConfigurationsUpdateRepositoryImpl
import app.analytics2.FirebaseEventLogger
import app.analytics9.FirebaseAnalyticsStrategy
import app.appinfo.AppContextBuilder
import app.briefing.BriefingsConfigurationDao
import app.briefing.BriefingsConfigurationSource
import app.briefings.data.BriefingsRepository
import app.briefings.data.CacheRepository
import app.briefings9.BriefingsLauncherRepository
import app.callbacks2.LoadCallback
import app.datastore.AppPreferences
import app.device.AppSession
import app.device.ClockProvider
import app.device.DeviceInfo2
import app.device.FeedState
import app.device.PackageInfoSource
import app.device.StringResolver
import app.device.VersionUtils
import app.ixrelix.InAppUpdater
import app.notification9.TimedItem
import app.notification9.TypedItem
import app.notifications2.NotificationPermissionSync
import app.notifications5.AlarmDependencies
import app.runtime.NotificationIntentFactory
import app.runtime.PlayServicesInfo
import app.update2.AppUpdateNotificationScheduler
import auth.NetworkCallAuthenticator
import briefing3.BriefingConfigFetcher
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetBriefingConfigurationResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.BundleSource
import data.remote.ExpressionSource
import data.remote.LinkResolver
import data.remote.ModelRepository
import data.remote.SettingsRepository
import data.remote.SettingsSource
import data.remote.SyncRepository
import domain.configuration.AppConfigurationHolder
import domain.configuration.ConfigurationsUpdateHolder
import kotlinx.coroutines.CoroutineScope
import notification.factory.ContextHolderOne
import notification.factory.ContextHolderTwo
import notifications.NotificationPoster
import notifications2.AppUpdateNotifier

/**
 * What the start's daily work (DailyWorker, which startup.DailyWorkerFactory makes) takes: the device
 * health report, the configuration updates, the notification state syncs, the in-app update
 * notification and the briefings' next daily alarm (the notifications-enabled sync is ScreenBindingsModule's).
 */
@Module
@InstallIn(SingletonComponent::class)
internal object DailyWorkerModule {

    @Provides
    fun deviceHealthReporter(
        @ApplicationContext context: Context,
        analytics: FirebaseAnalyticsStrategy,
        appSession: AppSession,
        permissionState: FeedState,
        systemAppUtil: PackageInfoSource,
        launcherStrategy: TypedItem,
        preferences: AppPreferences,
    ): DeviceHealthReporter = DeviceHealthReporter(
        analytics, appSession, permissionState, systemAppUtil, PlayServicesInfo(context), launcherStrategy, preferences,
    )

    @Provides
    fun updateAppConfigurationUseCase(repository: SyncRepository): AppConfigurationHolder = AppConfigurationHolder(repository)

    /** The briefing configuration, fetched from the content server and stored by the briefings' DAO. */
    @Provides
    fun configurationsUpdateRepository(
        entryPointsRepository: BundleSource,
        entryPointsSwitch: LoadCallback,
        briefingsStore: BriefingsConfigurationDao,
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetBriefingConfigurationResponse>,
        appContextBuilder: AppContextBuilder,
        categoriesRepository: LinkResolver,
    ): ExpressionSource = ConfigurationsUpdateRepositoryImpl(
        entryPointsRepository,
        entryPointsSwitch,
        BriefingsRepository(briefingsStore),
        BriefingConfigFetcher(api, authenticator, appContextBuilder),
        categoriesRepository,
    )

    @Provides
    fun updateConfigurationsUseCase(repository: ExpressionSource): ConfigurationsUpdateHolder = ConfigurationsUpdateHolder(repository)

    @Provides
    fun notificationPermissionSync(@ApplicationContext context: Context, repository: SettingsRepository): NotificationPermissionSync =
        NotificationPermissionSync(repository, context.getSystemService(NotificationManager::class.java)!!)

    /** Posts the in-app update notification, or sets an alarm for 08:00 outside 08:00-19:59. */
    @Provides
    fun appUpdateNotificationScheduler(
        @ApplicationContext context: Context,
        inAppUpdater: InAppUpdater,
        updateConfig: SettingsSource,
        intentFactory: NotificationIntentFactory,
        stringResolver: StringResolver,
        eventLogger: FirebaseEventLogger,
        permissionState: FeedState,
        deviceInfo: DeviceInfo2,
        preferences: AppPreferences,
        appSession: AppSession,
        scope: CoroutineScope,
    ): AppUpdateNotificationScheduler = AppUpdateNotificationScheduler(
        inAppUpdater,
        updateConfig,
        AppUpdateNotifier(
            intentFactory,
            stringResolver,
            ContextHolderTwo(context),
            NotificationPoster(NotificationManagerCompat.from(context), eventLogger, permissionState, ContextHolderOne(context)),
            context.getSystemService(AlarmManager::class.java),
            deviceInfo,
            preferences,
            context,
            scope,
        ),
        preferences,
        appSession,
    )

    /** Sets the briefings' alarm for the next start of their time window. */
    @Provides
    fun briefingsLauncherRepository(
        @ApplicationContext context: Context,
        viewsCount: BriefingsConfigurationSource,
        settings: ModelRepository,
        clock: ClockProvider,
        validatorStrategy: TimedItem,
    ): BriefingsLauncherRepository = BriefingsLauncherRepository(
        CacheRepository(viewsCount),
        settings,
        clock,
        validatorStrategy,
        AlarmDependencies(context, context.getSystemService(AlarmManager::class.java), VersionUtils()),
    )
}
