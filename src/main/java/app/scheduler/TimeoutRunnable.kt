package app.scheduler

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken

/**
 * Posted by [DelayedRunnableTracker.schedule]; when the timeout passes it stops the token's work
 * with the timeout stop reason.
 */
class TimeoutRunnable(
    val tracker: DelayedRunnableTracker,
    val token: StartStopToken
) : Runnable {
    override fun run() {
        tracker.callbacks.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT)
    }
}
