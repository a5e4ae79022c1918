package app.minusone4

import Ky.a_2
import O4.F_2
import O4.I_2
import O4.e_2
import O4.i_2
import O4.w_2
import Y4.l_2
import android.content.pm.PackageManager
import app.device.PackageInfoSource
import app.hooks.ContextualHook
import app.observe.Delay
import app.observe.WorkEnqueuer
import com.lanvora.content.features.minusone.worker.PeriodicMinusOneFeedRefreshWorker
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * Schedules the daily minus-one feed refresh only when the Google search app is present and
 * packageChecker.isInstalled() holds; otherwise it cancels that work.
 */
class MinusOneFeedRefreshWorkerScheduler(private val packageChecker: PackageInfoSource) :
    ContextualHook {
    override fun onAttach(enqueuer: WorkEnqueuer) {
        val isGoogleQuickSearchPackageInstalled: Boolean = isGoogleSearchInstalled()
        val isSystemStatusPackageInstalled: Boolean = packageChecker.isInstalled()
        a_2.a.apply {
            this.o("MinusOneFeedRefreshWorkerScheduler")
            this.c(
                "isGoogleQuickSearchPackagePresent=%b isSystemApp=%b",
                isGoogleQuickSearchPackageInstalled,
                isSystemStatusPackageInstalled
            )
        }
        val workManager: I_2 = enqueuer.workManager
        // Work under the name without the "24Hours" suffix is always cancelled first, so only the
        // 24-hour unique work can remain scheduled.
        workManager.b("PeriodicMinusOneFeedRefreshWorker")
        // Both checks run again here instead of reusing the logged values, so the decision and the
        // log line can disagree if package state changes in between.
        if (isGoogleSearchInstalled() && packageChecker.isInstalled()) {
            val workConstraints: e_2 = e_2(
                l_2(null),
                w_2.CONNECTED,
                false,
                false,
                false,
                false,
                -1,
                -1,
                LinkedHashSet<Nothing>().toSet(),
            )
            val periodicWorkRequestMinusOne: F_2 =
                F_2.a_2(
                    PeriodicMinusOneFeedRefreshWorker::class.java,
                    24,
                    TimeUnit.HOURS,
                )
                    .e(workConstraints)
                    .f(
                        Delay.DEFAULT.duration,
                        Delay.DEFAULT.timeUnit
                    )
                    .a()
            // KEEP leaves an already enqueued request untouched, so attaching again does not reset
            // the 24-hour period or its initial delay.
            workManager.e(
                "PeriodicMinusOneFeedRefreshWorker24Hours",
                i_2.KEEP,
                periodicWorkRequestMinusOne,
            )
            return
        }
        val tree = a_2.a
        tree.o("MinusOneFeedRefreshWorkerScheduler")
        tree.c("cancelling unique worker and returning early")
        // Runs only when either package check fails, removing any refresh scheduled during an
        // earlier attach.
        workManager.b("PeriodicMinusOneFeedRefreshWorker24Hours")
    }

    fun isGoogleSearchInstalled(): Boolean {
        try {
            // Only whether the lookup throws matters; the returned info is ignored.
            packageChecker.getPackageInfo(0, "com.google.android.googlequicksearchbox")
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            a_2.a.c("package com.google.android.googlequicksearchbox not found when checking system status: $e")
            return false
        }
    }
}
