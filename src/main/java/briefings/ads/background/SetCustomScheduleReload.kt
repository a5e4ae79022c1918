/*
 * Schedules a reload after a delay chosen by the caller and posts it to mainDispatcher; stored
 * expiries stay unchanged, and an id that already has a running timer is ignored.
 */
package briefings.ads.background

import kotlin.time.Duration
import kotlinx.coroutines.launch
import logging.Logger2

suspend fun BriefingsBackgroundAdsScheduler.setCustomScheduleReload(
    id: String,
    delay: Duration,
    onReload: () -> Unit,
) {
    Logger2.tag("Briefings")
    Logger2.d("Scheduling ad reload after expiry, id: $id")
    startTimer(
        id = id,
        duration = delay,
        onExpired = {
            mainDispatcher.launch {
                Logger2.tag("Briefings")
                Logger2.d("Reloading ad after expiry, id: $id")
                onReload()
            }
        }
    )
}
