package startup

import analytics.DeviceHealthReporter
import analytics.model.AnalyticsTracker
import analytics3.FirebaseUserPropertiesTracker
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics4.ConfigRequestService
import app.briefing.ads.BackgroundAdsScheduler
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefings.BriefingsStringHolder
import app.briefings9.BriefingsLauncherRepository
import app.callbacks2.LoadCallback
import app.device.ServiceChecker
import app.device.StringResolver
import app.device.VersionUtils
import app.minusone4.MinusOneInactivityChecker
import app.notifications2.NotificationPermissionSync
import app.notifications2.NotificationSyncUseCase
import app.notifications2.WakeupTopicsSubscriber
import app.notifications5.NotificationChannelSetup
import app.remoteconfig.ConfigFetcher
import app.update2.AppUpdateNotificationScheduler
import briefings.BriefingsNewsRepositoryImpl
import com.lanvora.content.features.briefings.workers.BriefingsContentWorker
import com.lanvora.content.features.minusone.worker.PeriodicMinusOneFeedRefreshWorker
import com.lanvora.content.workers.DailyWorker
import com.lanvora.content.lib.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.content.workers.entrypointsrestartworker.EntryPointsRestartWorker
import com.lanvora.lib.notifications.ContentFirebaseMessagingWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import domain.configuration.AppConfigurationHolder
import domain.configuration.ConfigurationsUpdateHolder
import kotlinx.coroutines.CoroutineScope
import minusone.data.MinusOneFeedRepository
import privacy.ConsentCacheReader

/**
 * The WorkManager worker factory that the application's configuration names. It creates the app's
 * workers that take dependencies beside their (Context, WorkerParameters), from the application's
 * graph; for any other worker it returns null, and WorkManager builds it through that constructor.
 */
class DailyWorkerFactory : WorkerFactory() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface WorkerEntryPoint {
        fun entryPointsController(): LoadCallback

        fun backendEventsRepository(): ConfigRequestService

        fun deviceHealthReporter(): DeviceHealthReporter

        fun updateAppConfigurationUseCase(): AppConfigurationHolder

        fun checkDailyPrivacyConfigurationUseCase(): ConsentCacheReader

        fun updateConfigurationsUseCase(): ConfigurationsUpdateHolder

        fun notificationSyncUseCase(): NotificationSyncUseCase

        fun notificationPermissionSync(): NotificationPermissionSync

        fun firebaseUserPropertiesTracker(): FirebaseUserPropertiesTracker

        fun appUpdateNotificationScheduler(): AppUpdateNotificationScheduler

        fun remoteConfigSyncManager(): ConfigFetcher

        fun briefingsLauncherRepository(): BriefingsLauncherRepository

        fun wakeupTopicsSubscriber(): WakeupTopicsSubscriber

        fun minusOneFeedRepository(): MinusOneFeedRepository

        fun minusOneEventsTracker(): AnalyticsTracker

        fun minusOneInactivityChecker(): MinusOneInactivityChecker

        fun briefingInterstitialAnalytics(): BriefingInterstitialAnalytics

        fun briefingsNewsRepository(): BriefingsNewsRepositoryImpl

        fun briefingsBackgroundAdsPreloader(): BackgroundAdsScheduler

        fun stringResolver(): StringResolver

        fun notificationChannelSetup(): NotificationChannelSetup

        fun appScope(): CoroutineScope

        fun hiltWorkerFactory(): HiltWorkerFactory
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        EntryPointsRestartWorker::class.java.name -> EntryPointsRestartWorker(
            appContext,
            workerParameters,
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java).entryPointsController(),
            ServiceChecker(appContext),
        )
        PeriodicEventsRecoveryWorker::class.java.name -> PeriodicEventsRecoveryWorker(
            appContext,
            workerParameters,
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java).backendEventsRepository(),
        )
        DailyWorker::class.java.name -> with(EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java)) {
            DailyWorker(
                appContext,
                workerParameters,
                deviceHealthReporter(),
                updateAppConfigurationUseCase(),
                checkDailyPrivacyConfigurationUseCase(),
                updateConfigurationsUseCase(),
                notificationSyncUseCase(),
                notificationPermissionSync(),
                firebaseUserPropertiesTracker(),
                appUpdateNotificationScheduler(),
                remoteConfigSyncManager(),
                briefingsLauncherRepository(),
                wakeupTopicsSubscriber(),
            )
        }
        PeriodicMinusOneFeedRefreshWorker::class.java.name -> with(EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java)) {
            PeriodicMinusOneFeedRefreshWorker(
                appContext,
                workerParameters,
                minusOneFeedRepository(),
                minusOneEventsTracker(),
                minusOneInactivityChecker(),
            )
        }
        BriefingsContentWorker::class.java.name -> with(EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java)) {
            BriefingsContentWorker(
                appContext,
                workerParameters,
                briefingInterstitialAnalytics(),
                briefingsNewsRepository(),
                briefingsBackgroundAdsPreloader(),
                BriefingsStringHolder(stringResolver(), notificationChannelSetup()),
                VersionUtils(),
                appScope(),
            )
        }
        // A @HiltWorker: Hilt's worker factory makes it through its generated assisted factory.
        ContentFirebaseMessagingWorker::class.java.name ->
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java).hiltWorkerFactory()
                .createWorker(appContext, workerClassName, workerParameters)
        else -> null
    }
}
