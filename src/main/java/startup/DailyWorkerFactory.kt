package startup

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics4.ConfigRequestService
import app.callbacks2.LoadCallback
import app.device.ServiceChecker
import com.lanvora.content.lib.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.content.workers.entrypointsrestartworker.EntryPointsRestartWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The WorkManager worker factory that the application's configuration names. It creates the app's
 * workers that take dependencies beside their (Context, WorkerParameters), from the application's
 * graph; for any other worker it returns null, and WorkManager builds it through that constructor.
 */
class DailyWorkerFactory : WorkerFactory() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerEntryPoint {
        fun entryPointsController(): LoadCallback

        fun backendEventsRepository(): ConfigRequestService
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        EntryPointsRestartWorker::class.java.name -> EntryPointsRestartWorker(
            appContext,
            workerParameters,
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java).entryPointsController(),
            ServiceChecker(appContext),
        )
        PeriodicEventsRecoveryWorker::class.java.name -> PeriodicEventsRecoveryWorker(
            appContext,
            workerParameters,
            EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java).backendEventsRepository(),
        )
        else -> null
    }
}
