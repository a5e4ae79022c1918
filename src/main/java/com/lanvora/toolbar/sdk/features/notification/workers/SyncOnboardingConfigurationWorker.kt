/*
 * Runs the onboarding check once per WorkManager run after injecting its fields. Any exception
 * from runOnboardingCheck() is caught by runCatching and reported as Result.failure(); otherwise
 * the run succeeds.
 */
package com.lanvora.toolbar.sdk.features.notification.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.context.EventLogger
import base.TracerHolder
import app.home.OnboardingScreenLoader

class SyncOnboardingConfigurationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    lateinit var logger: EventLogger
    lateinit var repository: OnboardingScreenLoader

    override suspend fun doWork(): Result {
        // Fills the dependencies above
        TracerHolder.tracer?.state?.dispatchingActivityInjector?.inject(this@SyncOnboardingConfigurationWorker)
        logger.logDebug("Sync Onboarding Worker kick started")
        // The caught exception is neither logged nor rethrown; only the failure result remains.
        if (!runCatching { repository.runOnboardingCheck() }.isSuccess) return Result.failure()
        return Result.success()
    }
}
