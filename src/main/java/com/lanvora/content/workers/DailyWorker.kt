/*
 * Runs a daily batch of sync and housekeeping calls as a WorkManager periodic job that waits for a
 * network connection. The companion implements ViewportObserver, and both its callbacks go through
 * enqueue. enqueue builds the same 24-hour request and registers it under one unique work name, so
 * only the existing-work policy differs between attach and detach.
 */
package com.lanvora.content.workers

import android.content.Context
import analytics.DeviceHealthReporter
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.notifications2.NotificationPermissionSync
import app.notifications2.NotificationSyncUseCase
import app.notifications2.WakeupTopicsSubscriber
import app.observe.Delay
import app.observe.ViewportObserver
import app.observe.WorkEnqueuer
import app.remoteconfig.ConfigFetcher
import analytics3.FirebaseUserPropertiesTracker
import app.update2.AppUpdateNotificationScheduler
import domain.configuration.AppConfigurationHolder
import domain.configuration.ConfigurationsUpdateHolder
import java.util.concurrent.TimeUnit
import privacy.ConsentCacheReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.briefings9.BriefingsLauncherRepository

/**
 * The extra constructor parameters mean WorkManager's default reflective factory, which expects
 * only Context and WorkerParameters, cannot build this worker, so a custom WorkerFactory has to
 * supply them.
 */
internal class DailyWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val backgroundSyncEventsTracker: DeviceHealthReporter,
    private val updateAppConfigurationUseCase: AppConfigurationHolder,
    private val checkDailyPrivacyConfigurationUseCase: ConsentCacheReader,
    private val updateConfigurationsUseCase: ConfigurationsUpdateHolder,
    private val updateNotificationsEnabledStateUseCase: NotificationSyncUseCase,
    private val sendNotificationsStateUseCase: NotificationPermissionSync,
    private val firebaseUserPropertiesTracker: FirebaseUserPropertiesTracker,
    private val inAppUpdateNotificationHandler: AppUpdateNotificationScheduler,
    private val remoteConfigSyncManager: ConfigFetcher,
    private val briefingsLauncherRepository: BriefingsLauncherRepository,
    private val subscribeToWakeupTopicsUseCase: WakeupTopicsSubscriber,
) : CoroutineWorker(context, workerParams) {

    // Every step runs on its own; a failure in one does not stop the others.
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // Check for updated privacy preferences
            runCatching { checkDailyPrivacyConfigurationUseCase.readCachedConsent() }

            // Each call's result or exception is discarded, so the order below only fixes when
            // each side effect happens, not whether later steps run.
            runCatching { backgroundSyncEventsTracker.sendDeviceHealthEvent() }
            runCatching { updateAppConfigurationUseCase.appConfigurationRepository.runSync() }
            runCatching { updateConfigurationsUseCase.configurationsUpdateRepository.evaluateExpression() }
            runCatching { sendNotificationsStateUseCase.syncNotificationPermission() }
            runCatching { updateNotificationsEnabledStateUseCase.syncNotifications() }
            runCatching { subscribeToWakeupTopicsUseCase.subscribeToWakeupTopics() }
            runCatching { firebaseUserPropertiesTracker.trackUserProperties() }
            runCatching { inAppUpdateNotificationHandler.postNotificationIfAllowed() }
            // The false argument is passed through unchanged.
            runCatching { remoteConfigSyncManager.fetchAndActivate(false) }
            runCatching { briefingsLauncherRepository.scheduleNextDailyAlarm() }
            // Success is returned even if every step failed, so WorkManager never retries; the
            // next attempt comes only from the 24-hour period.
            Result.success()
        }

    companion object : ViewportObserver {

        /**
         * Shared by both observer callbacks so attach and detach always schedule an identical
         * request.
         */
        private fun enqueue(
            workEnqueuer: WorkEnqueuer,
            policy: ExistingPeriodicWorkPolicy,
        ) {
            // With NetworkType.CONNECTED, a due run is held until a connection exists, and the
            // first run is pushed back by Delay.DEFAULT.
            val request = PeriodicWorkRequest
                .Builder(
                    DailyWorker::class.java,
                    24L,
                    TimeUnit.HOURS,
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInitialDelay(
                    Delay.DEFAULT.duration,
                    Delay.DEFAULT.timeUnit,
                )
                .build()
            // The fixed name makes every call target the same single work slot, and policy decides
            // what happens to a request already there.
            workEnqueuer.workManager.enqueueUniquePeriodicWork("DailyWorker", policy, request)
        }

        override fun onAttach(workEnqueuer: WorkEnqueuer) {
            // KEEP leaves an already-scheduled request untouched, so repeated attaches do not
            // restart the 24-hour timer.
            enqueue(workEnqueuer, policy = ExistingPeriodicWorkPolicy.KEEP)
        }

        override fun onDetach(workEnqueuer: WorkEnqueuer) {
            // CANCEL_AND_REENQUEUE cancels the existing request and enqueues this one, restarting
            // the initial delay and period.
            enqueue(workEnqueuer, policy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE)
        }
    }
}
