package app.ads

import app.observe.WorkEnqueuer

/**
 * Puts one periodic job on the app's WorkManager: schedule leaves an already enqueued one as it
 * is, reschedule replaces it with a fresh request.
 */
interface ActionsCallback {
    fun schedule(enqueuer: WorkEnqueuer)

    fun reschedule(enqueuer: WorkEnqueuer)
}
