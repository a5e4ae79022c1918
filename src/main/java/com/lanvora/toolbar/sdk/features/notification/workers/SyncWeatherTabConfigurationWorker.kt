/*
 * A tab-configuration worker whose runTabTask() logs a start message and asks
 * SyncWeatherConfigurationRepository to sync the weather configuration. It does not override
 * doWork(), so when runTabTask() runs and how its outcome becomes a Result come from
 * TabConfigurationWorker.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.toolbar.sdk.features.notification.workers.tababstract.TabConfigurationWorker
import app.home.SyncWeatherConfigurationRepository
import app.work.schedule.WorkScheduler
import java.util.concurrent.TimeUnit

class SyncWeatherTabConfigurationWorker(
    context: Context,
    workerParams: WorkerParameters
) : TabConfigurationWorker(context, workerParams) {
    /**
     * Must be assigned before runTabTask() runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var repository: SyncWeatherConfigurationRepository
    lateinit var logger: app.context.EventLogger


    override suspend fun runTabTask() {
        logger.logDebug("Sync Weather tab content Worker kick started")
        repository.syncWeatherConfiguration()
    }

    companion object {
        const val counter = 0

        /**
         * An 8-hour period, visible only inside this companion.
         */
        private val repeatIntervalPeriod =
            WorkScheduler.PeriodicInterval(
                8L,
                TimeUnit.HOURS
            )
    }
}
