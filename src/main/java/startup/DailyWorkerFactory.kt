package startup

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The WorkManager worker factory that the application's configuration names. It creates no worker
 * itself: returning null lets WorkManager build each worker through its (Context,
 * WorkerParameters) constructor.
 */
class DailyWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = null
}
