package com.lanvora.sharedlibs.analytics.backend.worker

import Jw.A_2
import O4.e_2
import O4.w_2
import Y4.l_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.BackendEventsRepository

class PeriodicEventsRecoveryWorker(context: Context, workerParams: WorkerParameters, @JvmField val backendEventsRepository: BackendEventsRepository) : CoroutineWorker(context, workerParams) {

    /**
     * Reports success once fetch returns; a thrown exception leaves the result to WorkManager.
     */
    override suspend fun doWork(): Result {
        Ky.a_2.a.c("EVENTS_RECOVER_WORKER - running events recovery work")
        backendEventsRepository.fetch()
        return Result.success()
    }

    companion object {
        @JvmField
        val constraints = e_2(
            l_2(null),
            w_2.CONNECTED,
            false,
            true,
            false,
            false,
            -1L,
            -1L,
            A_2.q0(LinkedHashSet())
        )
    }
}
