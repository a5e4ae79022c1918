/*
 * Tracks one timeout runnable per StartStopToken. schedule records the runnable and hands it to
 * the RunnableScheduler, and cancel removes it from the map and unschedules it. Map access is
 * guarded by lock.
 */
package app.scheduler

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.RunnableScheduler

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Keeps one delayed runnable per token; it runs after [timeoutMillis] unless cancelled first.
 */
class DelayedRunnableTracker(
    val scheduler: RunnableScheduler,
    val callbacks: WorkLauncher
) {
    /**
     * 90 minutes, i.e. 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pendingRunnables = LinkedHashMap<StartStopToken, Runnable>()

    fun schedule(token: StartStopToken) {
        val runnable = TimeoutRunnable(this, token)
        // A repeated token replaces the stored runnable, so cancel then reaches only the latest
        // one.
        synchronized(lock) { pendingRunnables.put(token, runnable) }
        scheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        // Null means the token was never scheduled or was already cancelled, so nothing is
        // unscheduled.
        if (runnable != null) scheduler.cancel(runnable)
    }
}
