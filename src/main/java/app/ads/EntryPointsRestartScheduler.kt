/*
 * Schedules EntryPointsRestartWorker to run every 60 minutes, only while a network connection is
 * available, under one unique WorkManager name. schedule keeps a job that is already enqueued.
 * reschedule cancels that job and enqueues a new one. Both go through enqueueRestartWork with
 * their own policy.
 */
package app.ads

import app.observe.WorkEnqueuer
import com.lanvora.content.workers.entrypointsrestartworker.EntryPointsRestartWorker
import java.util.concurrent.TimeUnit
import androidx.work.PeriodicWorkRequest
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType

object EntryPointsRestartScheduler : ActionsCallback {

    override fun schedule(enqueuer: WorkEnqueuer) {
        enqueueRestartWork(enqueuer, ExistingPeriodicWorkPolicy.KEEP)
    }

    override fun reschedule(enqueuer: WorkEnqueuer) {
        enqueueRestartWork(enqueuer, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE)
    }

    fun enqueueRestartWork(enqueuer: WorkEnqueuer, policy: ExistingPeriodicWorkPolicy) {
        val interval = 60L
        val rateTimeUnit = TimeUnit.MINUTES

        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()

        // The first run starts 3 seconds after enqueueing. Later runs follow the 60-minute
        // interval, and each waits for a connected network.
        val workRequest = PeriodicWorkRequest.Builder(EntryPointsRestartWorker::class.java, interval, rateTimeUnit)
            .setConstraints(constraints)
            .setInitialDelay(3L, TimeUnit.SECONDS)
            .build()

        enqueuer.workManager.enqueueUniquePeriodicWork(
            "EntryPointsRestartWorker",
            policy,
            workRequest
        )
    }
}
