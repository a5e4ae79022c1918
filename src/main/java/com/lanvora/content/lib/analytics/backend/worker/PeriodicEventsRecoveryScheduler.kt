package com.lanvora.content.lib.analytics.backend.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import app.observe.WorkEnqueuer
import app.runtime.WorkerDependencies
import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic recovery of the analytics events that failed to send
 * (PeriodicEventsRecoveryWorker), once a day under the worker's constraints.
 */
class PeriodicEventsRecoveryScheduler(
    private val workEnqueuer: WorkEnqueuer,
) : WorkerDependencies.RecoveryScheduler {

    override fun scheduleWork() {
        val request = PeriodicWorkRequest
            .Builder(PeriodicEventsRecoveryWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(PeriodicEventsRecoveryWorker.constraints)
            .build()
        // KEEP leaves an already scheduled recovery and its period untouched on every start.
        workEnqueuer.workManager.enqueueUniquePeriodicWork(
            "PeriodicEventsRecoveryWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }
}
