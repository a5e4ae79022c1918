/*
 * CoroutineWorker that logs, calls fetch on the injected backendEventsRepository, and then reports
 * success. The companion constraints, which include requiring a connected network, are meant for
 * scheduling this work.
 */
package com.lanvora.sharedlibs.analytics.backend.worker

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.utils.NetworkRequestCompat
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.backend.RecoveryWorker as BackendEventsRepository

class PeriodicEventsRecoveryWorker(context: Context, workerParams: WorkerParameters, @JvmField val backendEventsRepository: BackendEventsRepository) : CoroutineWorker(context, workerParams) {

    /**
     * Success is returned whatever fetch does, unless it throws; then CoroutineWorker treats the
     * run as failed.
     */
    override suspend fun doWork(): Result {
        timber.log.Timber.d("EVENTS_RECOVER_WORKER - running events recovery work")
        backendEventsRepository.fetch()
        return Result.success()
    }

    companion object {
        @JvmField
        val constraints = Constraints(
            NetworkRequestCompat(null),
            NetworkType.CONNECTED,
            false,
            true,
            false,
            false,
            -1L,
            -1L,
            emptySet()
        )
    }
}
