/*
 * Queues a settings sync that runs once a network connection is available, then runs the sync in
 * the background. The nested scheduler builds a one-time request for this worker and enqueues it
 * under a fixed unique name. When the work runs, doWork first injects the repository and logger
 * fields, then calls the syncer and reports success once it returns.
 */
package com.lanvora.toolbar.sdk.features.settings.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import base.TracerHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.context.EventLogger
import app.settings.repository.SettingsSyncer
import app.work.schedule.ConstraintsFactory

class SyncSettingsWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var repository: SettingsSyncer

    @Inject
    lateinit var logger: EventLogger

    object SyncScheduler {
        /**
         * Only the factory's work manager is taken from the scheduler argument; the constraints
         * come from the factory's static connectedConstraints().
         */
        fun enqueue(scheduler: ConstraintsFactory) {
            val workRequest = OneTimeWorkRequest.Builder(SyncSettingsWorker::class.java)
                .setConstraints(ConstraintsFactory.connectedConstraints())
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setInputData(Data.EMPTY)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build()
            // KEEP means that while a request named "SyncSettingsWorker" is still pending or
            // running, a new call leaves it in place and drops the new request, so repeated calls
            // do not queue duplicate syncs.
            scheduler.workManager.enqueueUniqueWork("SyncSettingsWorker", ExistingWorkPolicy.KEEP, listOf(workRequest))
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // Injects dependencies only when the SDK component has been created
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this)
        // The repository must be injected by the call above before this line reads it.
        repository.syncSettings()
        return ListenableWorker.Result.success()
    }
}
