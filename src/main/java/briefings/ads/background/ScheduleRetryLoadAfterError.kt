/*
 * Schedules a retry callback after the duration the selector returns for the id and posts it to
 * mainDispatcher.
 */
package briefings.ads.background

import kotlinx.coroutines.launch
import logging.Logger2

suspend fun BriefingsBackgroundAdsScheduler.scheduleRetryLoadAfterError(
    id: String,
    onRetry: () -> Unit,
) {
    Logger2.tag("Briefings")
    Logger2.d("Scheduling ad retry after error, id: $id")
    val expiry = fetchExpiry(id)
    // If the expiry is null, no timer starts and onRetry is not called.
    if (expiry != null)
        startTimer(
            id = id,
            duration = expiry,
            onExpired = {
                mainDispatcher.launch {
                    Logger2.tag("Briefings")
                    Logger2.d("Retrying ad after error, id: $id")
                    onRetry()
                }
            }
        )
}
