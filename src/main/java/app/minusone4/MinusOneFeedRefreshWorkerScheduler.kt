/*
 * Decides, each time the hook attaches, whether the daily background refresh of the minus-one feed
 * is scheduled. It first removes work under an older unique name. It then enqueues a 24-hour
 * periodic worker only when the quick search package is found and packageChecker.isInstalled() is
 * true, and otherwise cancels that 24-hour work. All scheduling goes through the WorkManager
 * supplied by the WorkEnqueuer.
 */
package app.minusone4

import timber.log.Timber
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import android.content.pm.PackageManager
import app.device.PackageInfoSource
import app.hooks.ContextualHook
import app.observe.Delay
import app.observe.WorkEnqueuer
import com.lanvora.content.features.minusone.worker.PeriodicMinusOneFeedRefreshWorker
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class MinusOneFeedRefreshWorkerScheduler(private val packageChecker: PackageInfoSource) :
    ContextualHook {
    override fun onAttach(enqueuer: WorkEnqueuer) {
        val isGoogleQuickSearchPackageInstalled: Boolean = isGoogleSearchInstalled()
        val isSystemStatusPackageInstalled: Boolean = packageChecker.isInstalled()
        Timber.Forest.apply {
            this.tag("MinusOneFeedRefreshWorkerScheduler")
            this.d(
                "isGoogleQuickSearchPackagePresent=%b isSystemApp=%b",
                isGoogleQuickSearchPackageInstalled,
                isSystemStatusPackageInstalled
            )
        }
        val workManager: WorkManager = enqueuer.workManager
        // This runs on every attach regardless of the checks, so work under this older name does
        // not remain next to the 24-hour work.
        workManager.cancelUniqueWork("PeriodicMinusOneFeedRefreshWorker")
        if (isGoogleSearchInstalled() && packageChecker.isInstalled()) {
            // Positional Constraints arguments: only a connected network is required. The
            // charging, idle, battery and storage requirements are off, and the -1 delays with an
            // empty URI set leave content-URI triggers unused.
            val workConstraints: Constraints = Constraints(
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1,
                -1,
                LinkedHashSet<Nothing>().toSet(),
            )
            val periodicWorkRequestMinusOne: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(
                    PeriodicMinusOneFeedRefreshWorker::class.java,
                    24,
                    TimeUnit.HOURS,
                )
                    .setConstraints(workConstraints)
                    .setInitialDelay(
                        Delay.DEFAULT.duration,
                        Delay.DEFAULT.timeUnit
                    )
                    .build()
            // KEEP leaves already enqueued work of this name untouched, so repeated attaches do
            // not restart the 24-hour period or the initial delay.
            workManager.enqueueUniquePeriodicWork(
                "PeriodicMinusOneFeedRefreshWorker24Hours",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequestMinusOne,
            )
            return
        }
        val tree = Timber.Forest
        tree.tag("MinusOneFeedRefreshWorkerScheduler")
        tree.d("cancelling unique worker and returning early")
        workManager.cancelUniqueWork("PeriodicMinusOneFeedRefreshWorker24Hours")
    }

    fun isGoogleSearchInstalled(): Boolean {
        try {
            // Only existence matters here: a return without NameNotFoundException means the
            // package is installed. Other exceptions from getPackageInfo are not caught.
            packageChecker.getPackageInfo(0, "com.google.android.googlequicksearchbox")
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d("package com.google.android.googlequicksearchbox not found when checking system status: $e")
            return false
        }
    }
}
