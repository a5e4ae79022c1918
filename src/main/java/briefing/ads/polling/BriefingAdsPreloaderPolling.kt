/*
 * Preloads briefing background ads and, while the device is not unlocked and on, polls at the
 * strategy's interval to reload ads whose retry time has passed. requestAd resets state, restarts
 * the polling coroutine and preloads feed and bottom-banner ads. Load and failure callbacks call
 * scheduleRetry and removePending, which edit the shared pendingRetries list. Once the device is
 * unlocked and on, polling stops itself and pending retries are dropped, and a later requestAd
 * call starts it again.
 */
package briefing.ads.polling

import ad.components.AdComponentProviderImpl
import adconfig.BriefingsAdConfigHolder
import ads.briefing.AdPlacement
import ads.briefing.BriefingBackgroundAd
import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import app.briefing.ads.NextAdSelector
import app.feed.ads.TrackedFeedItem
import briefing.BriefingAdPreloadStrategyModel
import briefings.ads.FailedAdItemsCollector
import app.device.ClockProvider
import kotlinx.coroutines.CoroutineScope as AppScope
import data.remote.KeyValueStore
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.concurrent.ConcurrentHashMap
import logging.Logger2 as Logger
import app.briefings.launcher.ScreenStateChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BriefingAdsPreloaderPolling(
    internal val scope: AppScope,
    private val dispatcher: AppScope,
    private val connectivity: ScreenStateChecker,
    private val clock: ClockProvider,
    private val dataSource: NextAdSelector,
    adComponentProvider: AdComponentProviderImpl,
    briefingsAdConfigHolder: BriefingsAdConfigHolder,
    briefingFailedAdItemsCollector: FailedAdItemsCollector,
    modularFeedRepository: KeyValueStore,
) : BriefingsBackgroundAdsPreloaderStrategy(
    scope,
    dispatcher,
    adComponentProvider,
    briefingFailedAdItemsCollector,
    briefingsAdConfigHolder,
    modularFeedRepository
) {

    /**
     * Current polling coroutine; null when polling has stopped or was released.
     */
    private var pollingJob: Job? = null
    /**
     * Last delay returned by findNextAd for each ad item id. Neither requestAd nor release clears
     * it, so delays carry over between requests.
     */
    private val retryTimes = ConcurrentHashMap<String, Duration>()
    /**
     * Reloads waiting for their trigger time. scheduleRetry fills it, and the polling loop,
     * removePending and the clear calls drain it.
     */
    private val pendingRetries = ArrayList<ReloadAdAction>()

    override fun requestAd(strategy: BriefingAdPreloadStrategyModel, adItems: ArrayList<TrackedFeedItem>, bottomBannerItem: TrackedFeedItem?) {

        // Reset ads.
        val ads = adItems.map { BriefingBackgroundAd(AdPlacement.FEED, it) }
        resetAdFallbacks(ads.toSet())
        pendingRetries.clear()

        // Reset polling.
        pollingJob?.cancel()
        val interval = strategy.interval
        pollingJob = scope.launch {
            try {
                delay(interval)
                while (true) {
                    if (!connectivity.isDeviceUnlockedAndOn()) {
                        Logger.tag(TAG).log("polling check")
                        retryExpiredAds()
                        delay(interval)
                    }
                    else {
                        // Cancelling its own job does not interrupt the non-suspending steps
                        // below, so the list is still cleared and the stop is logged.
                        pollingJob?.cancel()
                        pollingJob = null
                        break
                    }
                }
                pendingRetries.clear()
                pendingRetries.clear()
                Logger.tag(TAG).log("polling stopped")
            }
            catch (error: Throwable) {
                Logger.tag(TAG).log("polling error/cancel stopped: $error")
                // Cancellation by a newer requestAd also lands here. The identity check keeps this
                // coroutine from cancelling or nulling the newer job.
                if (pollingJob === coroutineContext[Job]) {
                    pollingJob?.cancel()
                    pollingJob = null
                }
            }
        }

        // Preload.
        ads.forEach {
            doPreloadAd(
                ad = it,
                onLoaded = BriefingAdCallback(this, 0),
                onFailed = AdItemHandler(this, it)
            )
        }
        if (bottomBannerItem != null) {
            val ad = BriefingBackgroundAd(AdPlacement.BOTTOM_BANNER, bottomBannerItem)
            doPreloadAd(ad, BriefingAdCallback(this, 0), AdItemHandler(this, ad))
        }
    }

    override fun release() {
        pollingJob?.cancel()
        pollingJob = null
        pendingRetries.clear()
        pendingRetries.clear()
    }

    private fun retryExpiredAds() {
        val currentTime = System.currentTimeMillis()
        // Strictly later than the trigger time; expired entries are taken out of the list here.
        val expired = pendingRetries.filter { currentTime > it.actionTriggerTimestamp }
        // Example: an entry due at 5000 stays queued at time 5000 and is removed at 5001.
        pendingRetries.removeAll(expired)
        val ads = expired.map { it.ad }
        if (ads.isNotEmpty()) {
            // Reloads run on the dispatcher scope with the same load and failure callbacks as the
            // first preload.
            dispatcher.launch {
                ads.forEach {
                    doPreloadAd(
                        ad = it,
                        onLoaded = BriefingAdCallback(this@BriefingAdsPreloaderPolling, 0),
                        onFailed = AdItemHandler(this@BriefingAdsPreloaderPolling, it)
                    )
                }
            }
        }
    }

    // Advances the stored retry delay for the given ad and returns the new one.
    internal suspend fun getRetryTime(id: String) : Duration? {
        val currentTime = retryTimes[id]
        // A null result leaves the stored delay unchanged and returns null.
        return dataSource.findNextAd(currentTime)?.let {
            retryTimes[id] = it
            it
        }
    }

    internal fun scheduleRetry(retryAt: Long, ad: BriefingBackgroundAd) {
        // While the device is unlocked and on, the retry is discarded, polling stops and every
        // queued retry is dropped.
        if (!connectivity.isDeviceUnlockedAndOn()) pendingRetries.add(ReloadAdAction(retryAt, ad))
        else {
            pollingJob?.cancel()
            pollingJob = null
            pendingRetries.clear()
        }
    }

    internal fun removePending(id: String) {
        // Only the first entry with a matching id is removed.
        val found = pendingRetries.find { it.ad.adItem.id == id }
        found?.let { pendingRetries.remove(it) }
    }

    companion object {

        internal const val TAG = "BriefingsBackgroundAdsPreloaderPolling"

        private val pollRetries = 0
        /**
         * One hour, 3,600,000 ms, used as the delay before reloading an ad that loaded.
         */
        internal val RETRY_INTERVAL = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
    }
}
