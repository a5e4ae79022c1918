package app.ads

import app.observe.Delay
import app.observe.WorkEnqueuer
import com.lanvora.content.workers.entrypointsrestartworker.EntryPointsRestartWorker
import java.util.concurrent.TimeUnit
import O4.F_2
import O4.e_2
import O4.i_2
import O4.w_2

object EntryPointsRestartScheduler : ActionsCallback {

    override fun schedule(enqueuer: WorkEnqueuer) {
        // KEEP leaves already enqueued work untouched, so repeated calls do not restart its
        // period.
        enqueueRestartWork(enqueuer, i_2.KEEP)
    }

    override fun reschedule(enqueuer: WorkEnqueuer) {
        // Replaces any existing work with this request.
        enqueueRestartWork(enqueuer, i_2.CANCEL_AND_REENQUEUE)
    }

    fun enqueueRestartWork(enqueuer: WorkEnqueuer, policy: i_2) {
        val interval = 60L
        val rateTimeUnit = TimeUnit.MINUTES
        val flexTimeInterval = Delay.DEFAULT
        val flexTimeIntervalUnit = TimeUnit.MILLISECONDS

        val constraints = e_2.b_2().apply {
            a(w_2.CONNECTED)
        }.b()

        val backOffInterval = Delay(3L, TimeUnit.SECONDS)
        // The work repeats every 60 minutes and runs only while a network connection is available.
        val workRequest = F_2.a_2(EntryPointsRestartWorker::class.java, interval, rateTimeUnit)
            .e(constraints)
            .f(3L, TimeUnit.SECONDS)
            .a()

        // The fixed unique name makes schedule and reschedule act on the same single work entry.
        enqueuer.workManager.e(
            "EntryPointsRestartWorker",
            policy,
            workRequest
        )
    }
}
