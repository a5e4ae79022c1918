/*
 * WorkManager job that calls fetch on the injected repository on the IO dispatcher, logging each
 * run first. The companion's constraints are for the scheduler to attach, so a run waits for a
 * connected network and a battery that is not low.
 */
package com.lanvora.content.lib.analytics.backend.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.analytics4.ConfigRequestService as BackendEventsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger

class PeriodicEventsRecoveryWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val backendEventsRepository: BackendEventsRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            Logger.log("EVENTS_RECOVER_WORKER - running events recovery work")
            backendEventsRepository.fetch()
        }
        // Success is reported once fetch returns, so this path never asks WorkManager for a retry.
        return Result.success()
    }

    companion object {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
    }
}
