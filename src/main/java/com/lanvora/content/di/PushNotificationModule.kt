package com.lanvora.content.di

import ads.policy.OpportunityTracker
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.analytics2.FirebaseEventLogger
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefings7.AlwaysEnabledCheck
import app.briefings9.BriefingsLauncherRepository
import app.callbacks2.LoadCallback
import app.config.FeatureConfig
import app.device.FeedState
import app.device.VersionUtils
import app.mapping.ArticleMapper
import app.mapping.ArticleMappingConfig
import app.notification7.NotificationPayloadBuilder
import app.notification7.NotificationPendingIntentFactory
import app.notification7.NotificationResultBuilder
import app.notification9.TimedItem
import app.notification9.TypedItem
import app.notifications.briefing.NotificationBriefingValidator
import app.notifications.push.ActionEventProvider
import app.notifications.push.NotificationDependencies
import app.notifications.push.NotificationRequestProcessor
import app.notifications.push.NotificationWorkConfig
import app.notifications.push.PushNotificationHandler
import app.notifications.push.RenotifyScheduler
import app.notifications.push.WakeupNotificationHandler
import app.remoteconfig.ConfigFetcher
import app.uri.UriFactory
import app.webbridge.AppInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.SettingsRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import mapping.FirebaseMessageMapper
import notification.factory.ContextHolderOne
import notification.factory.NotificationFetcher
import notifications.NotificationPoster
import wakeup.LaunchIntentFactory

/**
 * What the push path takes: ContentFirebaseMessagingService's NotificationDependencies (through its
 * entry point app.notifications.ContentFirebaseMessagingInjector) and the parameters of the worker it
 * enqueues, ContentFirebaseMessagingWorker, which Hilt's worker factory makes.
 */
@Module
@InstallIn(SingletonComponent::class)
object PushNotificationModule {

    @Provides
    fun notificationDependencies(
        @ApplicationContext context: Context,
        eventLogger: FirebaseEventLogger,
        workManager: WorkManager,
        versionUtils: VersionUtils,
        wakeupHandler: WakeupNotificationHandler,
    ): NotificationDependencies {
        // Neither NotificationDependencies nor NotificationWorkConfig keeps these two; they carry no members.
        val mappingConfig = object : ArticleMappingConfig {}
        return NotificationDependencies(
            mappingConfig,
            context.getSystemService(NotificationManager::class.java)!!,
            NotificationWorkConfig(mappingConfig, workManager, versionUtils, object : FeatureConfig {}),
            ArticleMapper(),
            eventLogger,
            wakeupHandler,
        )
    }

    @Provides
    fun wakeupNotificationHandler(
        eventLogger: FirebaseEventLogger,
        entryPointsSwitch: LoadCallback,
        scope: CoroutineScope,
        appInfo: AppInfo,
        validator: NotificationBriefingValidator,
        remoteConfig: ConfigFetcher,
        fullScreenStrategy: Provider<TimedItem>,
        launcherRepository: BriefingsLauncherRepository,
    ): WakeupNotificationHandler = WakeupNotificationHandler(
        eventLogger,
        entryPointsSwitch,
        scope,
        appInfo,
        validator,
        remoteConfig,
        RenotifyScheduler(fullScreenStrategy, AlwaysEnabledCheck(), RenotifyScheduler.AlarmScheduler(scope, launcherRepository)),
        ActionEventProvider(),
    )

    /** What NotificationBriefingValidator (an @Inject class) reports its decisions through. */
    @Provides
    fun opportunityTracker(analytics: FirebaseAnalyticsStrategy, launcherStrategy: TypedItem): OpportunityTracker =
        OpportunityTracker(analytics, launcherStrategy)

    @Provides
    fun notificationPoster(
        @ApplicationContext context: Context,
        eventLogger: FirebaseEventLogger,
        permissionState: FeedState,
    ): NotificationPoster = NotificationPoster(NotificationManagerCompat.from(context), eventLogger, permissionState, ContextHolderOne(context))

    @Provides
    fun notificationPendingIntentFactory(
        @ApplicationContext context: Context,
        uriFactory: UriFactory,
        launchIntents: LaunchIntentFactory,
    ): NotificationPendingIntentFactory = NotificationPendingIntentFactory(context, uriFactory, launchIntents)

    @Provides
    fun firebaseMessageMapper(): FirebaseMessageMapper = FirebaseMessageMapper()

    @Provides
    fun articleMapper(): ArticleMapper = ArticleMapper()

    /** Generic pushes: built from their own payload (a briefing only when its validator allows it). */
    @Provides
    fun notificationRequestProcessor(
        settings: SettingsRepository,
        pendingIntents: NotificationPendingIntentFactory,
        poster: NotificationPoster,
        validator: NotificationBriefingValidator,
    ): NotificationRequestProcessor =
        NotificationRequestProcessor(NotificationPayloadBuilder(NotificationFetcher(settings), pendingIntents), poster, validator)

    /** Remote-content pushes: their content comes from the content server (GetNotification). */
    @Provides
    fun pushNotificationHandler(
        settings: SettingsRepository,
        eventLogger: FirebaseEventLogger,
        pendingIntents: NotificationPendingIntentFactory,
        poster: NotificationPoster,
        articleMapper: ArticleMapper,
    ): PushNotificationHandler =
        PushNotificationHandler(settings, eventLogger, poster, articleMapper, NotificationResultBuilder(NotificationFetcher(settings), pendingIntents))
}
