/*
 * WorkManager job that calls fetch on the injected repository and reports success, with no
 * dispatcher switch or logging. The companion's constraints let the scheduler hold runs until a
 * network is connected and the battery is not low.
 */
package com.lanvora.toolbar.lib.analytics.backend.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.analytics4.ConfigRequestService as BackendEventsRepository

class PeriodicEventsRecoveryWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val backendEventsRepository: BackendEventsRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        backendEventsRepository.fetch()
        // Success follows any fetch that returns normally, so no retry is requested here.
        return Result.success()
    }

    companion object {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
    }
}
