/*
 * Runs as a periodic background job that first checks the configuration is valid and then tries to
 * start the strategy's notificationService. It uses an exact alarm aimed at
 * ScheduledNotificationAlarmReceiver when the app may set exact alarms. Otherwise it initializes
 * the service directly when the input flag allows it, and if not, it only logs a warning. The
 * nested WorkerScheduler enqueues the job as unique periodic work under one fixed name, and cancel
 * removes it by that same name. The injected fields are filled only at the start of doWork.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.ScheduledNotificationAlarmReceiver
import base.TracerHolder
import app.home.ConfigurationValidator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.context.EventLogger
import app.scheduling2.NotificationAlarmScheduler
import app.work.schedule.InitialDelay
import app.work.schedule.WorkEnqueuer
import app.work.schedule.WorkScheduler
import app.work.schedule.WorkScheduler.PeriodicInterval

class StartNotificationAlarmWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var logger: EventLogger

    @Inject
    lateinit var notificationLauncherStrategy: NotificationAlarmScheduler

    @Inject
    lateinit var repository: ConfigurationValidator

    override suspend fun doWork(): Result {
        // The tracer chain must be fully set before this worker runs; if any link is null,
        // injection is skipped and the lateinit fields below are read while unset.
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this)
        logger.logDebug("StartNotificationAlarmWorker Worker kick started.")
        // The value is read from the key exactly as it is written, and it defaults to false when
        // the key is missing, so work enqueued without it never takes the direct-start branch.
        val isFromBackground = inputData.getBoolean("isFromForeground", false)
        if (!repository.isConfigurationValid()) {
            logger.logErrorWithCause(
                "Cannot schedule notification alarm because notification data is not valid.",
                null
            )
            return Result.failure()
        }

        val alarmManager = notificationLauncherStrategy.alarmManager
        // Exact alarms need a separate grant from Android 12 on
        val canScheduleExactAlarms = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            alarmManager.canScheduleExactAlarms()
        val strategyLogger = notificationLauncherStrategy.logger
        strategyLogger.logDebug("isFromBackground=$isFromBackground canScheduleExactAlarms=$canScheduleExactAlarms")
        if (canScheduleExactAlarms) {
            val appContext = notificationLauncherStrategy.contextHolder.context
            // The fixed request code and the same receiver intent yield the same PendingIntent on
            // every run. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val broadcast = PendingIntent.getBroadcast(
                appContext,
                1024,
                Intent(appContext, ScheduledNotificationAlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Clears any alarm left by an earlier run before a new one is set, so runs never stack
            // alarms.
            alarmManager.cancel(broadcast)
            strategyLogger.logDebug("Schedule exact alarm to start FS")
            // A trigger time in the past fires the alarm right away
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, 0L, broadcast)
        } else if (isFromBackground) {
            strategyLogger.logDebug("Start FS directly without Exact Alarm")
            notificationLauncherStrategy.notificationService.initialize()
        } else {
            strategyLogger.logWarning("Cannot start FS without Exact Alarm from Background")
        }
        // Success is returned from all three branches, including the one that only logs a warning.
        return Result.success()
    }

    companion object {
        /**
         * One shared instance, through which the periodic chain is enqueued and cancelled.
         */
        val SCHEDULER = WorkerScheduler()

        /**
         * 15 minutes is the smallest repeat interval WorkManager allows for periodic work.
         */
        private val REPEAT_INTERVAL = PeriodicInterval(
            repeatInterval = 15,
            repeatIntervalUnit = TimeUnit.MINUTES
        )

        /**
         * Built from REPEAT_INTERVAL, so it stays equal to one period (15 minutes now) if that
         * interval changes.
         */
        internal val REPEAT_FLEX_INTERVAL = InitialDelay(
            delay = REPEAT_INTERVAL.repeatInterval,
            delayUnit = REPEAT_INTERVAL.repeatIntervalUnit
        )
    }

    class WorkerScheduler : WorkEnqueuer {
        override fun enqueue(
            scheduler: WorkScheduler,
            initialDelay: InitialDelay?,
            inputData: Data
        ) {
            // When no delay is passed, the default-constructed InitialDelay is used.
            val delay = initialDelay ?: InitialDelay()
            val request = PeriodicWorkRequest.Builder(
                StartNotificationAlarmWorker::class.java,
                REPEAT_INTERVAL.repeatInterval,
                REPEAT_INTERVAL.repeatIntervalUnit
            )
                .setInitialDelay(delay.delay, delay.delayUnit)
                .setInputData(inputData)
                .setConstraints(Constraints.NONE)
                .build()
            // With KEEP, an existing chain under this name stays in place, and this request is
            // dropped together with its new input data and delay.
            scheduler.workManager.enqueueUniquePeriodicWork(
                "start_notification_alarm_worker_periodic",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }

        // Cancels the chain by the unique name it was enqueued under.
        fun cancel(workManager: androidx.work.WorkManager) {
            workManager.cancelUniqueWork("start_notification_alarm_worker_periodic")
        }
    }
}
