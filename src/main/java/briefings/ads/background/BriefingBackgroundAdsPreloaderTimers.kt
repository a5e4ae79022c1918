/*
 * Preloads briefing background ads. requestAd wraps feed items and an optional bottom banner into
 * BriefingBackgroundAd values, and enqueueItem turns each ad model into an AdRequestInfo that it
 * passes to the base class's doPreloadAd. The onLoaded path leads to launchAdLoad, which starts a
 * job on briefingsBackgroundAdsScheduler. The onFailed path goes through ReloadLauncher to
 * reloadOrRetryCoroutine, which either enqueues the item again at once or schedules a reload for
 * after the time window's end. Every scheduler call is keyed by the ad item's getCtaText() value.
 */
package briefings.ads.background

import ads.briefing.AdPlacement
import ads.briefing.BriefingBackgroundAd
import ads.briefing.BriefingsBackgroundAdsPreloaderStrategy
import ads.config3.AdRequestInfo
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ad.components.AdComponentProviderImpl
import app.device.DeviceInfo2
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.TrackedFeedItem
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.notification9.TimedItem
import briefing.BriefingAdPreloadStrategyModel
import briefings.ads.FailedAdItemsCollector
import adconfig.BriefingsAdConfigHolder
import kotlinx.coroutines.CoroutineScope as AppScope
import data.remote.KeyValueStore
import data.remote.PreferencesSource
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import kotlin.time.toKotlinDuration

/** Background ads preloader that retries failed loads and, in time-window mode, defers reloads until the window has ended. */
internal class BriefingBackgroundAdsPreloaderTimers(
    val briefingsValidationRepository: PreferencesSource,
    val fullScreenValidatorStrategy: TimedItem,
    val clock: AdComponentProviderImpl,
    val briefingsBackgroundAdsScheduler: BriefingsBackgroundAdsScheduler,
    /** Scope used to schedule reloads for the end of the active time window. */
    val scheduleScope: AppScope,
    val errorScope: AppScope,
    val deviceInfoUtil: DeviceInfo2,
    modularFeedRepository: KeyValueStore,
    briefingFailedAdItemsCollector: FailedAdItemsCollector,
    briefingsAdConfigHolder: BriefingsAdConfigHolder,
) : BriefingsBackgroundAdsPreloaderStrategy(
    errorScope,
    scheduleScope,
    clock,
    briefingFailedAdItemsCollector,
    briefingsAdConfigHolder,
    modularFeedRepository,
) {

    /**
     * Both helpers call clearPreferences() on every use and read its timeWindow; a null window
     * means no delay and not in a window.
     */
    internal companion object {

        /**
         * Returns the span from the device's current local time of day to five seconds after the
         * window's endTime, or null when no window is stored. The current time is built from
         * getTotalMemory() read as epoch milliseconds, in the zone from getTimeZoneId(). Only
         * times of day are compared, so the date plays no part. Example: a current time of
         * 14:00:00 and an endTime of 15:30:00 give 1h 30m 5s.
         */
        suspend fun computeReloadDelay(briefingsPreloaderTimers: BriefingBackgroundAdsPreloaderTimers): kotlin.time.Duration? {
            val timeWindow =
                briefingsPreloaderTimers.briefingsValidationRepository.clearPreferences()
                    .timeWindow
            if (timeWindow != null) {
                return Duration.between(
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(briefingsPreloaderTimers.deviceInfoUtil.getTotalMemory()),
                        briefingsPreloaderTimers.deviceInfoUtil.getTimeZoneId()
                    ).toLocalTime(),
                    timeWindow.endTime.plusSeconds(5)
                ).toKotlinDuration()
            }
            return null
        }

        /**
         * Reports the window's enabled flag, or false when no window is stored; it does not look
         * at the current time.
         */
        suspend fun isInTimeWindow(briefingsPreloaderTimers: BriefingBackgroundAdsPreloaderTimers): Boolean {
            return briefingsPreloaderTimers.briefingsValidationRepository.clearPreferences().timeWindow?.enabled
                ?: false
        }
    }

    /**
     * Feed items are tagged FEED and the bottom banner BOTTOM_BANNER; the result is always Unit,
     * never null.
     */
    override fun requestAd(
        strategy: BriefingAdPreloadStrategyModel,
        feedItems: ArrayList<TrackedFeedItem>,
        bottomBannerItem: TrackedFeedItem?
    ): Unit? {
        val items = feedItems.map {
            BriefingBackgroundAd(
                AdPlacement.FEED,
                it
            )
        }
        // The fallback reset gets the feed items only, as a set, so equal entries count once; the
        // bottom banner is left out of it.
        resetAdFallbacks(
            items.toSet()
        )
        // Every mapped feed item is enqueued in list order, duplicates included, and the bottom
        // banner goes last.
        items.forEach(::enqueueItem)
        if (bottomBannerItem != null) enqueueItem(
            BriefingBackgroundAd(
                AdPlacement.BOTTOM_BANNER,
                bottomBannerItem
            )
        )
        return Unit
    }

    /**
     * Picks a request config by ad model type: banners by view type, while MPU and native models
     * map directly. Any other model, or a banner with a card view type, leaves the config null,
     * and nothing is preloaded. onLoaded gets an ItemSubmitter holding this config, and onFailed
     * gets a ReloadLauncher.
     */
    fun enqueueItem(feedItem: BriefingBackgroundAd) {
        var lambda: AdRequestInfo? = null
        val adItem = feedItem.adItem
        if (adItem is GoogleBannerAdItemModel) {
            when (adItem.viewType) {
                // Card-style view types build no config, so these banners are skipped.
                FeedViewType.VIEW_TYPE_SMALL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                FeedViewType.VIEW_TYPE_LARGE_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_HERO_CARD,
                FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> {}
                FeedViewType.VIEW_TYPE_SMALL,
                FeedViewType.VIEW_TYPE_ADAPTIVE,
                FeedViewType.VIEW_TYPE_ARTICLE,
                FeedViewType.VIEW_TYPE_LARGE,
                FeedViewType.VIEW_TYPE_HALF_SCREEN,
                FeedViewType.VIEW_TYPE_MEDIUM -> {
                    // Adaptive banners also carry the view type and the Amazon slot UUID, which
                    // the plain banner config below leaves out.
                    lambda = GoogleAdaptiveBannerConfig(
                        adType = adItem.provider,
                        viewType = adItem.viewType,
                        kvp = adItem.keyValuePairs,
                        id = adItem.id,
                        adPlacement = adItem.adPlacement,
                        adUnitId = adItem.adUnitId,
                        amazonSlotUUID = adItem.amazonSlotUUID,
                    )
                }
                FeedViewType.VIEW_TYPE_CARD,
                FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                FeedViewType.VIEW_TYPE_UNSPECIFIED,
                FeedViewType.UNRECOGNIZED -> {
                    lambda = GoogleBannerConfig(
                        id = adItem.id,
                        adPlacement = adItem.adPlacement,
                        adUnitId = adItem.adUnitId,
                        adType = adItem.provider,
                        kvp = adItem.keyValuePairs,
                    )
                }
            }
        } else if (adItem is GoogleMpuAdItemModel) {
            lambda = GoogleMpuConfig(
                id = adItem.id,
                adUnitId = adItem.adUnitId,
                adPlacement = adItem.adPlacement,
                adType = adItem.provider,
                amazonSlotUUID = adItem.amazonSlotUUID,
                kvp = adItem.keyValuePairs,
            )
        } else if (adItem is GoogleNativeAdItemModel) {
            val viewType: FeedViewType = adItem.viewType
            // The native ad's adChoicePlacement is derived from its view type.
            val position = viewType.toCornerPosition()
            lambda = GoogleNativeConfig(
                id = adItem.id,
                adUnitId = adItem.adUnitId,
                adPlacement = adItem.adPlacement,
                adType = adItem.provider,
                viewType = viewType,
                adChoicePlacement = position,
                kvp = adItem.keyValuePairs,
                requestDisplayAds = adItem.supportsDisplayAds,
            )
        }
        lambda?.let {
            doPreloadAd(
                ad = feedItem,
                onLoaded = ItemSubmitter(
                    this,
                    it
                ), onFailed = ReloadLauncher(this)
            )
        }
    }

    /**
     * Keys the load job by the ad's getCtaText() value, the same key that ReloadLauncher and
     * reloadOrRetryCoroutine use for their scheduler calls.
     */
    fun launchAdLoad(item: BriefingBackgroundAd, adRequestInfo: AdRequestInfo) {
        val id = item.adItem.getCtaText()
        val callback = BriefingAdsPreloadAction(this, adRequestInfo, item)
        val scheduler = briefingsBackgroundAdsScheduler
        LaunchAdsJobAction(scheduler, id, callback).invoke()
    }

    /** Cancels all outstanding ad timers. */
    override fun release() {
        // Each timer is cancelled before the map is cleared, because clearing first would drop the
        // references needed to cancel them.
        briefingsBackgroundAdsScheduler.timers.run { values.forEach { it.cancel() }; clear() }
    }


}
