/*
 * Decides on each WorkManager run whether the toolbar notification should be shown, and schedules
 * those runs every 24 hours. doWork() first fills the lateinit fields through injection, then
 * looks for an installed broadcast receiver with a higher priority than this app's resource value;
 * if one exists it calls getNext() and stops. Otherwise syncNotificationConfiguration() fetches
 * the configuration and turns the CacheResult into a Result, and applyConfiguration() chooses
 * getPrevious() or getNext() from the model. NotificationWorkerScheduler enqueues the worker as
 * unique periodic work using the companion's interval.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import app.auth2.FailureReason
import com.lanvora.toolbar.sdk.R
import app.context.ContextHolder
import app.context.EventLogger
import base.TracerHolder
import app.homeitems.SyncNotificationModel
import app.device2.SessionHandle
import app.clips.factory.PreferenceUtils
import app.home.HomeConfigSyncer
import cache.network.CacheResult
import app.work.schedule.InitialDelay
import app.work.schedule.WorkEnqueuer
import app.work.schedule.WorkScheduler
import app.state.holder.CacheSessionDataSource
import java.util.concurrent.TimeUnit

class SyncNotificationConfigurationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * These are set only by the inject call in doWork(); if that call chain hits a null, the first
     * read of logger throws UninitializedPropertyAccessException.
     */
    lateinit var logger: EventLogger
    lateinit var repository: HomeConfigSyncer
    lateinit var notificationUtil: SessionHandle
    lateinit var priorityChecker: ContextHolder
    lateinit var cacheSessionDataSource: CacheSessionDataSource

    override suspend fun doWork(): Result {
        // Fills the dependencies above
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this@SyncNotificationConfigurationWorker)
        logger.logDebug("SyncNotificationConfigurationWorker kick started")

        // Lists receivers matching the action read from a string resource, with no flags; an empty
        // list makes the check below false and the sync proceeds.
        val moonshotBroadcastReceivers = priorityChecker.context.packageManager.queryBroadcastReceivers(
            Intent(priorityChecker.context.getString(R.string.moonshot_permission_intent_string)), 0
        )

        // A receiver with a higher priority than ours means another app owns the toolbar notification
        if (moonshotBroadcastReceivers.any {
                // Strictly greater: a receiver whose priority equals the resource value, for
                // example 100 against 100, does not count, while 101 does.
                it.priority > priorityChecker.context.resources.getInteger(com.lanvora.toolbar.sdk.R.integer.toolbar_notification_priority)
            }) {
            logger.logWarning("Other priority app installed. Hence, disabling toolbar notification")
            notificationUtil.getNext()
            // Success rather than failure, so the run counts as completed even though no
            // configuration is fetched.
            return Result.success()
        }

        return syncNotificationConfiguration()
    }

    private suspend fun syncNotificationConfiguration(): Result {
        when (val notificationResponse = repository.syncConfig()) {
            is CacheResult.Failure -> {
                val failureReason = notificationResponse.failureReason
                logger.logWarning("Couldn't fetch notification configuration model: $failureReason")
                // Only an unauthenticated failure changes the notification; any other failure
                // reason just logs and fails the run.
                if (failureReason == FailureReason.UNAUTHENTICATED) {
                    logger.logVerbose("Authentication failed. Hence, disabling toolbar notification")
                    notificationUtil.getNext()
                }
                return Result.failure()
            }

            is CacheResult.Success -> {
                applyConfiguration(notificationResponse.value)
                return Result.success()
            }
        }
    }

    /**
     * Called only after a successful fetch; a missing first-sync key reads as false, so the
     * preference is written only when it is currently true.
     */
    private suspend fun applyConfiguration(modelConfiguration: SyncNotificationModel?) {
        // All three must hold, and isVisibleSetByHost is nullable, so null counts as false; for
        // example isEnabled true with isVisibleSetByHost null calls getNext(), as does a null
        // model.
        if (modelConfiguration != null && modelConfiguration.isEnabled && modelConfiguration.isVisibleSetByHost == true) {
            logger.logVerbose("Sticky Toolbar is Enabled as per configuration...Enabling Sticky Notification")
            notificationUtil.getPrevious()
        } else {
            logger.logVerbose("Sticky Toolbar is Disabled as per configuration...Disabling Sticky Notification")
            notificationUtil.getNext()
        }
        // Clears the first-sync flag once a sync has completed
        if (cacheSessionDataSource.preferences.getBoolean(
                "first_sync_after_init_key",
                false
            )
        ) PreferenceUtils.putBooleanAndApply(
            cacheSessionDataSource.preferences,
            "first_sync_after_init_key",
            false
        )
    }

    class NotificationWorkerScheduler : WorkEnqueuer {
        override fun enqueue(
            scheduler: WorkScheduler,
            initialDelay: InitialDelay?,
            inputData: Data
        ) {
            // A null delay becomes a zero delay, so the first run waits only for the constraints.
            val initialDelay = initialDelay ?: InitialDelay(0)
            // Work runs only while a network is connected; no content URI triggers are set.
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
                contentUriTriggers = setOf()
            )
            val workRequest =
                PeriodicWorkRequestBuilder<SyncNotificationConfigurationWorker>(
                    repeatInterval = repeatInterval.repeatInterval,
                    repeatIntervalTimeUnit = repeatInterval.repeatIntervalUnit
                ).setInitialDelay(initialDelay.delay, initialDelay.delayUnit)
                    .setInputData(Data.EMPTY)
                    .setConstraints(constraints)
                    .build()

            // REPLACE under this fixed name means enqueuing again cancels any existing periodic
            // work of that name and starts a fresh schedule, so at most one copy exists.
            scheduler.workManager.enqueueUniquePeriodicWork(
                "SyncNotificationConfigurationWorker",
                ExistingPeriodicWorkPolicy.REPLACE, workRequest
            )
        }
    }

    companion object {
        val notificationWorkerScheduler = NotificationWorkerScheduler()
        val repeatInterval =
            WorkScheduler.PeriodicInterval(
                24L,
                TimeUnit.HOURS
            )
        val repeatPolicy =
            InitialDelay(
                repeatInterval.repeatInterval,
                repeatInterval.repeatIntervalUnit
            )
    }
}
