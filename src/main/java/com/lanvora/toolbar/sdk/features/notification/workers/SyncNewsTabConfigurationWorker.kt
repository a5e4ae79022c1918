/*
 * Worker built on TabConfigurationWorker that only supplies runTabTask. That task logs through the
 * inherited settings and asks the News configuration repository to prefetch images.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.toolbar.sdk.features.notification.workers.tababstract.TabConfigurationWorker
import app.home.SyncNewsConfigurationRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.work.schedule.WorkScheduler.PeriodicInterval

class SyncNewsTabConfigurationWorker(
    context: Context,
    workerParams: WorkerParameters
) : TabConfigurationWorker(context, workerParams) {

    @Inject
    internal lateinit var repository: SyncNewsConfigurationRepository

    override suspend fun runTabTask() {
        settings.logDebug("Sync News tab content Worker kick started")
        // Any exception thrown here leaves runTabTask uncaught, so how it is handled depends on
        // the base class.
        repository.prefetchImages()
    }

    companion object {
        const val INITIAL_ATTEMPT = 0

        /**
         * An eight-hour period, a third of the Apps tab worker's 24 hours.
         */
        private val REPEAT_INTERVAL = PeriodicInterval(
            repeatInterval = 8,
            repeatIntervalUnit = TimeUnit.HOURS
        )
    }
}
