package com.lanvora.content.ixrelix

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * One-time work enqueued while an in-app update installs; it carries no input and always succeeds.
 */
class InstallingUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result = Result.success()
}
