/*
 * Prepares the ads found in a list of briefing items. It starts the background scheduler, then on
 * the IO dispatcher extracts ad items and requests those that are FeedItem2 through the component
 * provider under the briefing widget id. It then turns each extracted ad into a config object
 * appended to a shared holder. Google banner items are split by view type into adaptive or plain
 * banner configs, and card view types get none. Other ad models map one to one onto their config
 * classes. clearFailedAds is the only place the failed-item collector is used.
 */
package briefings.ads

import ad.components.AdComponentProviderImpl
import adpreload.BriefingsAdsPreloader
import adconfig.BriefingsAdConfigHolder
import app.feed.ads.FeedItem2
import app.briefing.ads.BackgroundAdsScheduler
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.model.Identifiable
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import ads.config3.NimbusAdConfig
import ads.config3.PlaceholderConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.TaboolaSponsoredGroupItemConfig
import ads.config3.ValuationEngineBannerConfig
import feed.FeedAdExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope as AppScope

/**
 * briefingsAdsConfigHolder gathers configs across calls. loadAds only appends to adConfigs, so
 * loading the same items twice adds their configs twice.
 */
class BriefingsForegroundAdsLoaderImpl(
    private val store: AdComponentProviderImpl,
    private val briefingsBackgroundAdsPreloader: BackgroundAdsScheduler,
    private val briefingFailedAdItemsCollector: FailedAdItemsCollector,
    private val scope: AppScope,
    private val briefingsAdsConfigHolder: BriefingsAdConfigHolder
) : BriefingsAdsPreloader {

    /**
     * The placement view model serves as the app event listener for the request. The function
     * returns only after the request call and all config mapping on the IO dispatcher have
     * finished.
     */
    override suspend fun loadAds(items: List<Identifiable>, placement: BriefingsViewModel) {
        // Started before and outside the IO block, so the scheduler is already running even if
        // extraction, the request or the mapping throws afterwards.
        briefingsBackgroundAdsPreloader.start()
        withContext(Dispatchers.IO) {
            // Every extracted ad goes through the mapping below, including items that are not
            // FeedItem2 and so were left out of requestAds.
            val ads = FeedAdExtractor.collectAds(items)
            store.requestAds(
                adItems = ads.filterIsInstance<FeedItem2>(),
                widgetId = "briefing_interstitial",
                appEventListener = placement
            )
            // Map every extracted ad item to its config and keep it for the briefing screen
            ads.forEach { ad ->
                val config = when (ad) {
                    is GoogleBannerAdItemModel -> when (ad.viewType) {
                        // These view types get the same adaptive config as ADAPTIVE and
                        // HALF_SCREEN. Both branches build equal objects from the same fields,
                        // listed in a different order, and keep the view type in the config.
                        FeedViewType.VIEW_TYPE_LARGE,
                        FeedViewType.VIEW_TYPE_MEDIUM,
                        FeedViewType.VIEW_TYPE_ARTICLE,
                        FeedViewType.VIEW_TYPE_SMALL -> GoogleAdaptiveBannerConfig(
                            adType = ad.provider,
                            viewType = ad.viewType,
                            id = ad.id,
                            adUnitId = ad.adUnitId,
                            adPlacement = ad.adPlacement,
                            amazonSlotUUID = ad.amazonSlotUUID,
                            kvp = ad.keyValuePairs
                        )

                        // Card view types yield null, so a Google banner laid out as a card gets
                        // no config in the holder.
                        FeedViewType.VIEW_TYPE_HERO_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_CARD,
                        FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                        FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                        FeedViewType.VIEW_TYPE_LARGE_CARD -> null

                        // Adaptive and half-screen types carry their view type and amazonSlotUUID
                        // into the adaptive config.
                        FeedViewType.VIEW_TYPE_ADAPTIVE,
                        FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
                            adType = ad.provider,
                            adPlacement = ad.adPlacement,
                            viewType = ad.viewType,
                            id = ad.id,
                            adUnitId = ad.adUnitId,
                            amazonSlotUUID = ad.amazonSlotUUID,
                            kvp = ad.keyValuePairs
                        )

                        // The remaining types, UNSPECIFIED and UNRECOGNIZED among them, get the
                        // plain GoogleBannerConfig. It takes neither a view type nor an
                        // amazonSlotUUID, so both are dropped for these items.
                        FeedViewType.VIEW_TYPE_CARD,
                        FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                        FeedViewType.VIEW_TYPE_UNSPECIFIED,
                        FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
                            id = ad.id,
                            adUnitId = ad.adUnitId,
                            adPlacement = ad.adPlacement,
                            adType = ad.provider,
                            kvp = ad.keyValuePairs
                        )
                    }
                    is GoogleMpuAdItemModel -> GoogleMpuConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        adType = ad.provider,
                        amazonSlotUUID = ad.amazonSlotUUID,
                        kvp = ad.keyValuePairs
                    )

                    is GoogleNativeAdItemModel -> GoogleNativeConfig(
                        id = ad.id,
                        viewType = ad.viewType,
                        adChoicePlacement = ad.viewType.toCornerPosition(),
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        adType = ad.provider,
                        requestDisplayAds = ad.supportsDisplayAds,
                        kvp = ad.keyValuePairs
                    )

                    is MpuAdItemModel -> MpuConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        markup = ad.markup,
                        width = ad.width,
                        height = ad.height
                    )

                    is PlaceholderAdItemModel -> PlaceholderConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        adType = ad.adType
                    )

                    is ValuationEngineBannerAdItemModel -> ValuationEngineBannerConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        markup = ad.markup,
                        width = ad.width,
                        height = ad.height,
                        contentType = ad.contentType
                    )

                    is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
                        id = ad.id,
                        title = ad.title,
                        publisher = ad.publisher,
                        imageUrl = ad.imageUrl,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        impressionEventUrls = ad.impressionTrackerUrls,
                        clickEventUrls = ad.clickTrackerUrls,
                        adChoicesClickUrl = ad.adChoiceUrl,
                        clickUrl = ad.url
                    )

                    is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
                        id = ad.id,
                        title = ad.title,
                        publisher = ad.publisher,
                        imageUrl = ad.imageUrl,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        impressionEventUrls = ad.impressionTrackerUrls,
                        clickEventUrls = ad.clickTrackerUrls,
                        adChoicesClickUrl = ad.adChoiceUrl,
                        clickUrl = ad.url
                    )

                    is NativeAdItemModel -> NativeConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        adType = ad.adType,
                        title = ad.title,
                        description = ad.description,
                        logoIconUrl = ad.logoIconUrl,
                        imageUrl = ad.imageUrl,
                        adChoiceUrl = ad.adChoiceUrl
                    )

                    is NimbusAdItem -> NimbusAdConfig(
                        id = ad.id,
                        adUnitId = ad.adUnitId,
                        adPlacement = ad.adPlacement,
                        adType = ad.adType,
                        refreshInterval = ad.refreshInterval
                    )

                    is TaboolaModularGroupItem -> {
                        // The Taboola group's description is passed as its adPlacement, and only
                        // id, unit id and that value are carried over.
                        TaboolaSponsoredGroupItemConfig(
                            id = ad.id,
                            adUnitId = ad.adUnitId,
                            adPlacement = ad.description
                        )
                    }
                    else -> null
                }
                // Nulls come from card-type Google banners and from any item no branch matches;
                // they are skipped. The add runs inside the IO block, so the holder's list is
                // written from an IO dispatcher thread.
                if (config != null) briefingsAdsConfigHolder.adConfigs.add(config)
            }
        }
    }

    /**
     * Clears only the failed-item collector; configs already appended to the holder stay in place.
     */
    override fun clearFailedAds() = briefingFailedAdItemsCollector.clear()

}
