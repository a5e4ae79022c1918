/*
 * Builds an ad request config from an item's ad model and starts its load through the preloader's
 * launchAdLoad. The mapping matches enqueueItem: a banner gets an adaptive config, a plain config
 * or none, depending on its view type. MPU and native models map directly, and any other model
 * yields no config. The config comes from the ad of the item passed to invoke, but the load is
 * launched for feedItem, the item given at construction.
 */
package briefings.ads.background

import ads.briefing.BriefingBackgroundAd
import ads.config3.AdRequestInfo
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition

internal class ItemMapperAction(
    private val preloader: BriefingBackgroundAdsPreloaderTimers,
    private val feedItem: BriefingBackgroundAd,
) : (BriefingBackgroundAd) -> Unit {

    override fun invoke(item: BriefingBackgroundAd) {
        var submitting: AdRequestInfo? = null
        val ad = item.adItem
        if (ad is GoogleBannerAdItemModel) {
            when (ad.viewType) {
                // Card view types leave submitting null, so no load is launched for them.
                FeedViewType.VIEW_TYPE_SMALL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                FeedViewType.VIEW_TYPE_LARGE_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_HERO_CARD,
                FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                -> {
                }

                // List and article style view types get an adaptive banner, which carries the view
                // type and the Amazon slot UUID.
                FeedViewType.VIEW_TYPE_SMALL,
                FeedViewType.VIEW_TYPE_ADAPTIVE,
                FeedViewType.VIEW_TYPE_ARTICLE,
                FeedViewType.VIEW_TYPE_LARGE,
                FeedViewType.VIEW_TYPE_HALF_SCREEN,
                FeedViewType.VIEW_TYPE_MEDIUM -> {
                    submitting = GoogleAdaptiveBannerConfig(
                        adType = ad.provider,
                        viewType = ad.viewType,
                        id = ad.id,
                        adPlacement = ad.adPlacement,
                        adUnitId = ad.adUnitId,
                        amazonSlotUUID = ad.amazonSlotUUID,
                        kvp = ad.keyValuePairs,
                    )
                }

                // Card, collapsible, unspecified and unrecognized types fall back to a plain
                // banner config, which has no view type or Amazon slot.
                FeedViewType.VIEW_TYPE_CARD,
                FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                FeedViewType.VIEW_TYPE_UNSPECIFIED,
                FeedViewType.UNRECOGNIZED,
                -> {
                    submitting = GoogleBannerConfig(
                        id = ad.id,
                        adPlacement = ad.adPlacement,
                        adUnitId = ad.adUnitId,
                        kvp = ad.keyValuePairs,
                        adType = ad.provider,
                    )
                }
            }
        }

        else if (ad is GoogleMpuAdItemModel) {
            submitting = GoogleMpuConfig(
                adType = ad.provider,
                adUnitId = ad.adUnitId,
                id = ad.id,
                adPlacement = ad.adPlacement,
                amazonSlotUUID = ad.amazonSlotUUID,
                kvp = ad.keyValuePairs,
            )
        }

        else if (ad is GoogleNativeAdItemModel) {
            // adChoicePlacement comes from the view type's corner position, and requestDisplayAds
            // mirrors supportsDisplayAds.
            submitting = GoogleNativeConfig(
                viewType = ad.viewType,
                adUnitId = ad.adUnitId,
                id = ad.id,
                adPlacement = ad.adPlacement,
                adType = ad.provider,
                adChoicePlacement = ad.viewType.toCornerPosition(),
                kvp = ad.keyValuePairs,
                requestDisplayAds = ad.supportsDisplayAds,
            )
        }

        // A null config, from a card banner or an unmapped model type, ends the call without any
        // scheduler work.
        submitting?.let { preloader.launchAdLoad(feedItem, it) }
    }


}
