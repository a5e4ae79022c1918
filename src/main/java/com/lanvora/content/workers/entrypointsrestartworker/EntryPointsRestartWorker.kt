/*
 * Runs as a background job that calls load on the LoadCallback only when the ServiceChecker
 * reports ServiceKind.NONE, then reports success.
 */
package com.lanvora.content.workers.entrypointsrestartworker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.callbacks2.LoadCallback
import app.device.ServiceChecker
import app.device.ServiceKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The extra constructor parameters mean WorkManager needs a custom WorkerFactory to build this
 * worker.
 */
class EntryPointsRestartWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val entryPointsController: LoadCallback,
    private val serviceCheckUtil: ServiceChecker
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        if (serviceCheckUtil.detectActiveService() == ServiceKind.NONE) {
            entryPointsController.load()
        }
        // Success is returned whether or not load ran, so a completed run is never retried.
        ListenableWorker.Result.Success()
    }
}
