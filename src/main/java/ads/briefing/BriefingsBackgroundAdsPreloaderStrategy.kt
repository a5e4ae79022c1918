/*
 * Turns briefing ad items into ad configs, has the ad component provider load them in the
 * background, and keeps the shared BriefingsAdConfigHolder in step. Each path repeats one mapping:
 * Google banner items become adaptive configs for fixed sizes, plain banner configs for flexible
 * sizes and nothing for card types, while MPU and native items get their own configs and any other
 * item yields nothing. doPreloadAd launches the request on preloadScope and reports the result
 * through the caller's callbacks. doNextFallbackPreload runs on mainScope, takes the next item
 * from the banner's children or from modularFeedRepository, and preloads it. destroyAds builds the
 * same configs, passes them to preloadAds and removes them from the holder; subclasses supply
 * requestAd and release.
 */
package ads.briefing

import ad.components.AdComponentProviderImpl
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import ad.listeners.AdCallbacks
import app.events.AppEventListener
import app.feed.ads.FeedItem2
import app.feed.ads.TrackedFeedItem
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import briefing.BriefingAdPreloadStrategyModel
import briefings.ads.FailedAdItemsCollector
import adconfig.BriefingsAdConfigHolder
import data.remote.KeyValueStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base for the briefing preload strategies. mainScope runs fallback lookup and the reset of feed
 * fallbacks. preloadScope runs ad requests and the config registration done by startPreload.
 * briefingsAdConfigHolder.adConfigs is the shared collection that every helper here adds to or
 * removes from.
 */
abstract class BriefingsBackgroundAdsPreloaderStrategy(
    val mainScope: CoroutineScope,
    val preloadScope: CoroutineScope,
    val briefingItems: AdComponentProviderImpl,
    val briefingFailedAdItemsCollector: FailedAdItemsCollector,
    val briefingsAdConfigHolder: BriefingsAdConfigHolder,
    val modularFeedRepository: KeyValueStore
) {

    /**
     * Entry point each subclass implements, taking the strategy model, the topic items and an
     * optional fallback item; the helpers below are what an implementation can build on.
     */
    abstract fun requestAd(preloadStrategy: BriefingAdPreloadStrategyModel, topics: ArrayList<TrackedFeedItem>, adFallback: TrackedFeedItem?): Unit?
    abstract fun release()

    /**
     * Registers the config for an item without making an ad request. doNextFallbackPreload and
     * AdFailedCallback use it.
     */
    fun startPreload(item: TrackedFeedItem) {
        // The config is added inside this coroutine, so it may not be in adConfigs yet when
        // startPreload returns; callers must not rely on it being registered straight after the
        // call.
        preloadScope.launch {
            when (item) {
                is GoogleBannerAdItemModel -> {
                    // The result is used as a value, so this when must cover every FeedViewType.
                    // Adding a constant forces an update here and in the three matching blocks of
                    // this class. For example, VIEW_TYPE_HALF_SCREEN gives an adaptive config that
                    // carries viewType and amazonSlotUUID, VIEW_TYPE_CARD gives a plain banner
                    // config without either, and VIEW_TYPE_HERO_CARD gives null, so nothing is
                    // added.
                    when (item.viewType) {
                        // Static sized ads
                        FeedViewType.VIEW_TYPE_SMALL,
                        FeedViewType.VIEW_TYPE_MEDIUM,
                        FeedViewType.VIEW_TYPE_ARTICLE,
                        FeedViewType.VIEW_TYPE_LARGE,
                        FeedViewType.VIEW_TYPE_ADAPTIVE,
                        FeedViewType.VIEW_TYPE_HALF_SCREEN,
                        -> GoogleAdaptiveBannerConfig(
                            adType = item.provider,
                            viewType = item.viewType,
                            id = item.id,
                            adUnitId = item.adUnitId,
                            adPlacement = item.adPlacement,
                            amazonSlotUUID = item.amazonSlotUUID,
                            kvp = item.keyValuePairs
                        )

                        // Flex ads
                        FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                        FeedViewType.VIEW_TYPE_CARD,
                        FeedViewType.VIEW_TYPE_UNSPECIFIED,
                        FeedViewType.UNRECOGNIZED,
                        -> GoogleBannerConfig(
                            id = item.id,
                            adUnitId = item.adUnitId,
                            adPlacement = item.adPlacement,
                            adType = item.provider,
                            kvp = item.keyValuePairs
                        )

                        // Internal ads
                        FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                        FeedViewType.VIEW_TYPE_LARGE_CARD,
                        FeedViewType.VIEW_TYPE_HERO_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_CARD,
                        FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                        -> null
                    }
                }

                is GoogleMpuAdItemModel -> GoogleMpuConfig(
                    id = item.id,
                    adUnitId = item.adUnitId,
                    adPlacement = item.adPlacement,
                    adType = item.provider,
                    amazonSlotUUID = item.amazonSlotUUID,
                    kvp = item.keyValuePairs,
                )

                is GoogleNativeAdItemModel -> GoogleNativeConfig(
                    id = item.id,
                    adUnitId = item.adUnitId,
                    adPlacement = item.adPlacement,
                    adType = item.provider,
                    viewType = item.viewType,
                    adChoicePlacement = item.viewType.toCornerPosition(),
                    requestDisplayAds = item.supportsDisplayAds,
                    kvp = item.keyValuePairs
                )

                else -> null
            }?.let(briefingsAdConfigHolder.adConfigs::add)
        }
    }

    /**
     * Builds configs for the given items, hands them to the provider as one set and then drops
     * each of them from the shared holder. Any exception is logged, not thrown.
     */
    fun destroyAds(items: List<TrackedFeedItem>) {
        // A throw while mapping or inside preloadAds skips the removal loop entirely, and the
        // holder keeps those configs.
        runCatching {
            // Items with no config, such as card-type banners or unknown item classes, are
            // dropped. For example, three items made of one MPU, one native and one hero-card
            // banner give a list of two configs.
            items.mapNotNull { item ->
                when (item) {
                    is GoogleBannerAdItemModel -> {
                        when (item.viewType) {
                            // Static sized ads
                            FeedViewType.VIEW_TYPE_SMALL,
                            FeedViewType.VIEW_TYPE_MEDIUM,
                            FeedViewType.VIEW_TYPE_ARTICLE,
                            FeedViewType.VIEW_TYPE_LARGE,
                            FeedViewType.VIEW_TYPE_ADAPTIVE,
                            FeedViewType.VIEW_TYPE_HALF_SCREEN,
                            -> {
                                GoogleAdaptiveBannerConfig(
                                    adType = item.provider,
                                    viewType = item.viewType,
                                    id = item.id,
                                    adUnitId = item.adUnitId,
                                    adPlacement = item.adPlacement,
                                    amazonSlotUUID = item.amazonSlotUUID,
                                    kvp = item.keyValuePairs
                                )
                            }
                            // Flex ads
                            FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                            FeedViewType.VIEW_TYPE_CARD,
                            FeedViewType.VIEW_TYPE_UNSPECIFIED,
                            FeedViewType.UNRECOGNIZED,
                            -> {
                                GoogleBannerConfig(
                                    id = item.id,
                                    adUnitId = item.adUnitId,
                                    adPlacement = item.adPlacement,
                                    adType = item.provider,
                                    kvp = item.keyValuePairs
                                )
                            }

                            // Internal ads
                            FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                            FeedViewType.VIEW_TYPE_LARGE_CARD,
                            FeedViewType.VIEW_TYPE_HERO_CARD,
                            FeedViewType.VIEW_TYPE_SMALL_CARD,
                            FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                            FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD
                                -> null
                        }
                    }

                    is GoogleMpuAdItemModel -> GoogleMpuConfig(
                        id = item.id,
                        adUnitId = item.adUnitId,
                        adPlacement = item.adPlacement,
                        adType = item.provider,
                        amazonSlotUUID = item.amazonSlotUUID,
                        kvp = item.keyValuePairs
                    )

                    is GoogleNativeAdItemModel -> GoogleNativeConfig(
                        id = item.id,
                        adUnitId = item.adUnitId,
                        adPlacement = item.adPlacement,
                        adType = item.provider,
                        viewType = item.viewType,
                        adChoicePlacement = item.viewType.toCornerPosition(),
                        requestDisplayAds = item.supportsDisplayAds,
                        kvp = item.keyValuePairs
                    )

                    else -> null
                }
            }.let {
                // toSet collapses configs that compare equal, so duplicates in items reach the
                // provider once.
                briefingItems.preloadAds(adConfigs = it.toSet())

                // The configs are rebuilt from the items, not looked up, so remove only finds a
                // registered entry when the config type's equals treats the two as equal.
                it.forEach { info ->
                    briefingsAdConfigHolder.adConfigs.remove(info)
                }
            }
        }.onFailure {
            // The log line includes the whole items list, which helps match the failure to the
            // batch that caused it.
            Timber.tag("BriefingsBackgroundAdsPreloader").e(it, "Failed to destroy ads: $items")
        }
    }

    /**
     * Starts a background load for one ad. onLoaded or onFailed later receives the same
     * BriefingBackgroundAd that was passed in. When the item maps to no config, no request is made
     * and neither callback is ever called.
     */
    fun doPreloadAd(
        ad: BriefingBackgroundAd,
        onLoaded: (BriefingBackgroundAd) -> Any?,
        onFailed: (BriefingBackgroundAd) -> Any?
    ) {
        // Copying adItem into a local val lets the is-branches below smart-cast it to the concrete
        // item types.
        val item = ad.adItem
        when (item) {
            is GoogleBannerAdItemModel -> {
                when (item.viewType) {
                    // Static sized ads
                    FeedViewType.VIEW_TYPE_SMALL,
                    FeedViewType.VIEW_TYPE_MEDIUM,
                    FeedViewType.VIEW_TYPE_ARTICLE,
                    FeedViewType.VIEW_TYPE_LARGE,
                    FeedViewType.VIEW_TYPE_ADAPTIVE,
                    FeedViewType.VIEW_TYPE_HALF_SCREEN,
                    -> {
                        GoogleAdaptiveBannerConfig(
                            adType = item.provider,
                            viewType = item.viewType,
                            id = item.id,
                            adUnitId = item.adUnitId,
                            adPlacement = item.adPlacement,
                            amazonSlotUUID = item.amazonSlotUUID,
                            kvp = item.keyValuePairs
                        )
                    }
                    // Flex ads
                    FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                    FeedViewType.VIEW_TYPE_CARD,
                    FeedViewType.VIEW_TYPE_UNSPECIFIED,
                    FeedViewType.UNRECOGNIZED,
                    -> {
                        GoogleBannerConfig(
                            id = item.id,
                            adUnitId = item.adUnitId,
                            adPlacement = item.adPlacement,
                            adType = item.provider,
                            kvp = item.keyValuePairs
                        )
                    }

                    // Internal ads
                    FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                    FeedViewType.VIEW_TYPE_LARGE_CARD,
                    FeedViewType.VIEW_TYPE_HERO_CARD,
                    FeedViewType.VIEW_TYPE_SMALL_CARD,
                    FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                    FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD
                        -> null
                }
            }

            is GoogleMpuAdItemModel -> GoogleMpuConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.provider,
                amazonSlotUUID = item.amazonSlotUUID,
                kvp = item.keyValuePairs
            )

            is GoogleNativeAdItemModel -> GoogleNativeConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.provider,
                viewType = item.viewType,
                adChoicePlacement = item.viewType.toCornerPosition(),
                requestDisplayAds = item.supportsDisplayAds,
                kvp = item.keyValuePairs
            )

            else -> null
        }?.let { info ->
            Timber.tag("BriefingsBackgroundAdsPreloader").d(
                "Preloading in background: ${item.description}, " +
                        "ad unit id: ${item.ctaText}"
            )
            // Only the request runs on preloadScope. The config registration after this block
            // happens on the caller's thread, so the config may be in the holder before the
            // request has started.
            preloadScope.launch {
                // Callbacks are forwarded only for load success and fetch failure. Clicks, close, url
                // and other ad events are ignored during background preloading.
                briefingItems.requestAd(
                    item,
                    "preload_briefings_interstitial",
                    object : AppEventListener {
                        // The listener has to be supplied to requestAd, but both of its methods do
                        // nothing, so config updates and messages raised during a background
                        // preload are dropped.
                        override fun onConfigUpdated(adSizeProviderProvider: FeedItem2) = Unit
                        override fun onMessage(msg: String) = Unit
                    },
                    null,
                ) {
                    // Wraps the caller's functions so that they receive the BriefingBackgroundAd
                    // rather than the raw item.
                    AdCallbacks(onLoaded = { onLoaded(ad) }, onFailed = { onFailed(ad) })
                }
            }
            // Registered even though the load may still fail; removing it again is left to
            // destroyAds or to the failure path.
            briefingsAdConfigHolder.adConfigs += info
        }
    }

    /**
     * For each feed-placed ad it reads modularFeedRepository under the item's title and discards
     * the value. Bottom-banner ads are left alone.
     */
    fun resetAdFallbacks(items: Set<BriefingBackgroundAd>) {
        // Runs on mainScope, so the reads happen after this method returns.
        mainScope.launch {
            items.forEach { result ->
                when (result.type) {
                    AdPlacement.BOTTOM_BANNER -> Unit
                    // The returned value is not stored or compared; only the read itself takes
                    // place.
                    AdPlacement.FEED -> modularFeedRepository.readString(result.adItem.title)
                }
            }
        }
    }

    /**
     * Finds the next fallback for an ad that did not load and preloads it. If no fallback exists,
     * onAdNoFallback is called with the original ad. The search and the preload both start from a
     * mainScope coroutine, so every callback arrives asynchronously.
     */
    fun doNextFallbackPreload(
        ad: BriefingBackgroundAd,
        onAdLoaded: (BriefingBackgroundAd) -> Any?,
        onAdFailed: (BriefingBackgroundAd) -> Any?,
        onAdNoFallback: (BriefingBackgroundAd) -> Any?
    ) {
        mainScope.launch {
            // This when is used as a value, so BOTTOM_BANNER and FEED must be the only placements;
            // a new placement will not compile until it gets a branch here.
            val item = ad.adItem
            // Banners take the next fallback from their own items, feed ads from the repository
            val preloadWaterfall = when (ad.type) {
                // Takes the first child that is a TrackedFeedItem. For example, children [header,
                // bannerA, bannerB], where only the banners are tracked, give bannerA, and a list
                // with no tracked item gives null.
                AdPlacement.BOTTOM_BANNER -> item.items.filterIsInstance<TrackedFeedItem>().firstOrNull()
                // A null from writeString for the item's title means no fallback, and the flow
                // goes to onAdNoFallback below.
                AdPlacement.FEED -> modularFeedRepository.writeString(item.title)?.let {
                    // The cast to String throws if the stored value is some other type. The as?
                    // cast turns any non-TrackedFeedItem result into null, which is also treated
                    // as having no fallback.
                    modularFeedRepository.writeValueWithDefault(
                        it as String,
                        item.imageSpec,
                        item.imageUrl
                    ) as? TrackedFeedItem
                }
            }

            // onAdNoFallback receives the original ad, not a fallback, because none was found.
            if (preloadWaterfall == null) {
                onAdNoFallback(ad)
                return@launch
            }

            // Keeps the original placement so later lookups for this fallback take the same branch
            // above.
            val updatedAdItem = BriefingBackgroundAd(
                type = ad.type,
                adItem = preloadWaterfall
            )

            // startPreload registers the config on preloadScope. The block below adds the same
            // config again right away, and doPreloadAd adds it a third time, so whether adConfigs
            // ends up with repeated entries depends on its collection type.
            this@BriefingsBackgroundAdsPreloaderStrategy.startPreload(
                item = preloadWaterfall
            )

            // Same mapping as in startPreload. Its result is added here synchronously, inside the
            // mainScope coroutine.
            when (preloadWaterfall) {
                is GoogleBannerAdItemModel -> {
                    when (preloadWaterfall.viewType) {
                        // Static sized ads
                        FeedViewType.VIEW_TYPE_SMALL,
                        FeedViewType.VIEW_TYPE_MEDIUM,
                        FeedViewType.VIEW_TYPE_ARTICLE,
                        FeedViewType.VIEW_TYPE_LARGE,
                        FeedViewType.VIEW_TYPE_ADAPTIVE,
                        FeedViewType.VIEW_TYPE_HALF_SCREEN,
                        -> GoogleAdaptiveBannerConfig(
                            adType = preloadWaterfall.provider,
                            viewType = preloadWaterfall.viewType,
                            id = preloadWaterfall.id,
                            adUnitId = preloadWaterfall.adUnitId,
                            adPlacement = preloadWaterfall.adPlacement,
                            amazonSlotUUID = preloadWaterfall.amazonSlotUUID,
                            kvp = preloadWaterfall.keyValuePairs
                        )

                        // Flex ads
                        FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                        FeedViewType.VIEW_TYPE_CARD,
                        FeedViewType.VIEW_TYPE_UNSPECIFIED,
                        FeedViewType.UNRECOGNIZED,
                        -> GoogleBannerConfig(
                            id = preloadWaterfall.id,
                            adUnitId = preloadWaterfall.adUnitId,
                            adPlacement = preloadWaterfall.adPlacement,
                            adType = preloadWaterfall.provider,
                            kvp = preloadWaterfall.keyValuePairs
                        )

                        // Internal ads
                        FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                        FeedViewType.VIEW_TYPE_LARGE_CARD,
                        FeedViewType.VIEW_TYPE_HERO_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_CARD,
                        FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                        FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                        -> null
                    }
                }

                is GoogleMpuAdItemModel -> GoogleMpuConfig(
                    id = preloadWaterfall.id,
                    adUnitId = preloadWaterfall.adUnitId,
                    adPlacement = preloadWaterfall.adPlacement,
                    adType = preloadWaterfall.provider,
                    amazonSlotUUID = preloadWaterfall.amazonSlotUUID,
                    kvp = preloadWaterfall.keyValuePairs
                )

                is GoogleNativeAdItemModel -> GoogleNativeConfig(
                    id = preloadWaterfall.id,
                    adUnitId = preloadWaterfall.adUnitId,
                    adPlacement = preloadWaterfall.adPlacement,
                    adType = preloadWaterfall.provider,
                    viewType = preloadWaterfall.viewType,
                    adChoicePlacement = preloadWaterfall.viewType.toCornerPosition(),
                    requestDisplayAds = preloadWaterfall.supportsDisplayAds,
                    kvp = preloadWaterfall.keyValuePairs
                )

                else -> null
            }?.let(briefingsAdConfigHolder.adConfigs::add)

            // Logged just before the request so the fallback item can be told apart from the first
            // attempt in the log.
            Timber.tag("BriefingsBackgroundAdsPreloader").d("Preloading fallback background: ${preloadWaterfall.description}, ad unit id: ${preloadWaterfall.ctaText}")
            // Success and failure are reported for updatedAdItem, the fallback. The failure
            // callback also receives the original ad, so whatever happens next can still refer to
            // the ad that started the chain.
            doPreloadAd(
                ad = updatedAdItem,
                onLoaded = AdLoadedCallback(this@BriefingsBackgroundAdsPreloaderStrategy, onAdLoaded, updatedAdItem),
                onFailed = AdFailedCallback(this@BriefingsBackgroundAdsPreloaderStrategy, updatedAdItem, onAdFailed, ad)
            )
        }
    }
}
