/*
 * Schedules a reload callback one hour (DEFAULT_EXPIRY) after the call and posts it to
 * mainDispatcher; nothing happens if the id already has a running timer.
 */
package briefings.ads.background

import kotlinx.coroutines.launch
import logging.Logger2

suspend fun BriefingsBackgroundAdsScheduler.scheduleReloadAfterExpiry(
    id: String,
    onReload: () -> Unit,
) {
    Logger2.tag("Briefings")
    Logger2.d("Scheduling ad reload after expiry, id: $id")
    // Dropping the stored expiry makes the next fetchExpiry for this id pass null to the selector.
    expiries.remove(id)
    startTimer(
        id = id,
        duration = BriefingsBackgroundAdsScheduler.DEFAULT_EXPIRY,
        onExpired = {
            mainDispatcher.launch {
                Logger2.tag("Briefings")
                Logger2.d("Reloading ad after expiry, id: $id")
                onReload()
            }
        }
    )
}
