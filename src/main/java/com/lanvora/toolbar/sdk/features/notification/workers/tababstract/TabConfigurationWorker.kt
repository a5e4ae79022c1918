/*
 * Runs a subclass's tab task in a coroutine worker after injecting its dependencies, and reports
 * success once the task returns.
 */
package com.lanvora.toolbar.sdk.features.notification.workers.tababstract

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.context.EventLogger
import base.TracerHolder
import javax.inject.Inject

/**
 * An abstract worker that injects its dependencies and then executes a tab related task.
 */
abstract class TabConfigurationWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var settings: EventLogger

    abstract suspend fun runTabTask()

    final override suspend fun doWork(): Result {
        // Injection happens only if every link in this chain is non-null; otherwise settings stays
        // uninitialized when runTabTask runs.
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this)
        runTabTask()

        return Result.success()
    }

}
