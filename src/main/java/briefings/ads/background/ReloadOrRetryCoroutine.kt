/*
 * Decides how to retry a failed item from fullScreenValidatorStrategy.type. SCREEN_OFF_COUNTER,
 * and TIME_WINDOW with an enabled window, enqueue the item again at once. TIME_WINDOW without an
 * enabled window schedules enqueueItem after the delay from computeReloadDelay.
 */
package briefings.ads.background

import ads.briefing.BriefingBackgroundAd
import app.notification9.TimedItem.TimingType
import kotlinx.coroutines.launch

internal suspend fun BriefingBackgroundAdsPreloaderTimers.reloadOrRetryCoroutine(feedItem: BriefingBackgroundAd) {
    val preloader = this
    when (fullScreenValidatorStrategy.type) {
        TimingType.TIME_WINDOW -> {
            if (!BriefingBackgroundAdsPreloaderTimers.isInTimeWindow(preloader)) {
                // Reload once the configured time window has ended.
                preloader.scheduleScope.launch {
                    val reloadDelay = BriefingBackgroundAdsPreloaderTimers.computeReloadDelay(preloader)
                    // With no stored time window the delay is null, so the item is neither
                    // scheduled nor enqueued.
                    if (reloadDelay != null) {
                        val scheduler = preloader.briefingsBackgroundAdsScheduler
                        val id = feedItem.adItem.getCtaText()
                        scheduler.setCustomScheduleReload(id, reloadDelay) { preloader.enqueueItem(feedItem) }
                    }
                }
                // Returns at once, because the launched coroutine does the scheduling and the
                // immediate enqueue below must be skipped.
                return
            }
            enqueueItem(feedItem)
        }

        TimingType.SCREEN_OFF_COUNTER -> enqueueItem(feedItem)
    }
}
