/*
 * Periodic worker that injects its fields and then syncs the Apps tab configuration through the
 * repository. Any throwable from the sync is logged, and WorkManager is asked to retry the run. A
 * normal return counts as success.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import base.TracerHolder
import app.home.SyncAppsConfigurationRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.context.EventLogger
import app.work.schedule.WorkScheduler.PeriodicInterval

class SyncAppsTabConfigurationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var repository: SyncAppsConfigurationRepository

    @Inject
    lateinit var logger: EventLogger

    override suspend fun doWork(): Result {
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this)
        logger.logDebug("Sync Apps tab content Worker kick started")
        return try {
            repository.syncAppsConfiguration()
            Result.success()
        } catch (throwable: Throwable) {
            logger.logErrorWithCause("Sync Apps tab content Worker failed", throwable)
            // Retry lets WorkManager run the job again after its backoff instead of ending this
            // run as failed.
            Result.retry()
        }
    }

    companion object {
        const val INITIAL_ATTEMPT = 0

        /**
         * A 24-hour period, three times the 8-hour period of the News tab worker.
         */
        private val REPEAT_INTERVAL = PeriodicInterval(
            repeatInterval = 24,
            repeatIntervalUnit = TimeUnit.HOURS
        )
    }
}
