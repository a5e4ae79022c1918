package ad.tracker

import ad.listeners.AdCallbacks
import ads.config3.AdPlacement
import ads.config3.AdRequestInfo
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
import ads.core.AdState
import ads.core.TorroZaPixelTracker
import ads.holder.VeAdsHolderCache
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.ads.google.GoogleNonNativeHolderData
import app.events.AppEventListener
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import ad.components.AdEventTracker
import nimbus.holder.NimbusHolderStateUpdater
import kotlinx.coroutines.CoroutineScope
import ad.tracking.AdTrackingDependency

class AdTrackerFactory(
    val tracker: AdEventTracker,
    val nativeHandler: NimbusHolderStateUpdater,
    val adConfigStore: AdSlotRegistry,
    val adDataHandler: AdHolderRegistry,
    holderCache: VeAdsHolderCache,
    val adStateStore: TorroZaPixelTracker,
    extraDependency: AdTrackingDependency,
    val dispatcher: CoroutineScope,
) {

    fun createAdTracker(
        nimbusDataHandler: AppEventListener?,
        callbacks: (AdRequestInfo?) -> AdCallbacks,
        item: FeedItem2,
        screenName: String,
        externalExtras: Map<String, String>?
    ): AdCallbacks {

        // Maps each feed item type to the request config its trackers report against. Field
        // pairings differ between branches (for example MpuConfig takes adType from adUnitId and
        // adPlacement from markup), so copy each mapping as written rather than aligning them.
        val adConfig: AdRequestInfo? = when (item) {

            is MpuAdItemModel -> MpuConfig(
                height = item.height,
                width = item.width,
                id = item.id5,
                adType = item.adUnitId,
                adUnitId = item.adPlacement,
                adPlacement = item.markup,
            )

            is NativeAdItemModel -> NativeConfig(
                id = item.id6,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.adType,
                logoIconUrl = item.logoIconUrl,
                imageUrl = item.imageUrl2,
                title = item.title3,
                description = item.description2,
                adChoiceUrl = item.adChoiceUrl,
            )

            is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adType = item.adPlacement,
                imageUrl = item.imageUrl,
                title = item.title,
                publisher = item.publisher,
                clickUrl = item.clickUrl,
                adChoicesClickUrl = item.adChoicesClickUrl,
                impressionEventUrls = item.impressionEventUrls,
                clickEventUrls = item.clickEventUrls,
            )

            is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adType = item.adPlacement,
                imageUrl = item.imageUrl,
                title = item.title,
                publisher = item.publisher,
                clickUrl = item.clickUrl,
                adChoicesClickUrl = item.adChoicesClickUrl,
                impressionEventUrls = item.impressionEventUrls,
                clickEventUrls = item.clickEventUrls,
            )

            is ValuationEngineBannerAdItemModel -> ValuationEngineBannerConfig(
                adPlacement = item.adPlacement,
                id = item.id4,
                adUnitId = item.adUnitId,
                htmlMarkup = item.markup,
                width = item.width,
                height = item.height,
                adType = item.contentType,
            )

            is NimbusAdItem -> NimbusAdConfig(
                id = item.id2,
                adUnitId = item.adUnitId,
                adType = item.adType,
                adPlacement = item.adPlacement,
                refreshInterval = item.refreshInterval,
            )

            is TaboolaModularGroupItem -> TaboolaSponsoredGroupItemConfig(
                id = item.id3,
                adUnitId = item.adUnitId,
                image = item.description,
            )

            is PlaceholderAdItemModel -> PlaceholderConfig(
                id = item.id7,
                adUnitId = item.adUnitId,
                adType = item.adPlacement,
                adPlacement = item.adType,
            )

            is GoogleBannerAdItemModel -> when (item.feedViewType) {

                // Unspecified, card, collapsible and unrecognized view types fall back to a
                // fixed-size banner config with no Amazon slot uuid.
                FeedViewType.VIEW_TYPE_UNSPECIFIED,
                FeedViewType.VIEW_TYPE_CARD,
                FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
                    kvpList = item.kvpList,
                    adUnitId = item.adUnitId,
                    adPlacement = item.adPlacement,
                    adType = item.adType,
                    id = item.adId,
                )

                // These view types use the adaptive banner, which also carries the Amazon slot
                // uuid and the view type itself.
                FeedViewType.VIEW_TYPE_ARTICLE,
                FeedViewType.VIEW_TYPE_SMALL,
                FeedViewType.VIEW_TYPE_ADAPTIVE,
                FeedViewType.VIEW_TYPE_LARGE,
                FeedViewType.VIEW_TYPE_MEDIUM,
                FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
                    kvpList = item.kvpList,
                    adUnitId = item.adUnitId,
                    id = item.adId,
                    adType = item.adType,
                    uuid = item.amazonSlotUuid,
                    adPlacement = item.adPlacement,
                    feedViewType = item.feedViewType,
                )

                // Card-style view types get no config, so every callback built below receives a
                // null adConfig for these items.
                FeedViewType.VIEW_TYPE_SMALL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                FeedViewType.VIEW_TYPE_LARGE_CARD,
                FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_HERO_CARD -> null
            }

            is GoogleMpuAdItemModel -> GoogleMpuConfig(
                kvpList = item.kvpList,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.adType,
                id = item.adId,
                uuid = item.amazonSlotUuid,
            )

            is GoogleNativeAdItemModel -> GoogleNativeConfig(
                kvpList = item.kvpList,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.adType,
                id = item.adId,
                requestDisplayAds = item.requestDisplayAds,
                feedViewType = item.feedViewType,
                cornerPosition = item.feedViewType.toCornerPosition(),
            )

            else -> null
        }

        // Taboola group items always report the fixed category "sponsored"; other items use their
        // imageUrl, which may be null and then leaves category_id out.
        val categoryId =
            (if (item is TaboolaModularGroupItem) "sponsored" else item.imageUrl)
        // A null imageSpec yields an empty layout_type value rather than omitting the key.
        val layoutType = when (item.imageSpec) {
            LayoutMode.LIST -> "List"
            LayoutMode.GRID -> "Grid"
            LayoutMode.CAROUSEL -> "Carousel"
            null -> ""
        }

        // An empty map when there is no category, so category_id is only present for a non-null
        // value.
        val moduleId = categoryId
            ?.let { mapOf("category_id" to it) }
            .orEmpty()

        // Later maps win on key clashes, so externalExtras can override category_id and
        // layout_type. For example a category of "sponsored", a layout of "Grid" and an external
        // map {"layout_type":"List"} give {"category_id":"sponsored","layout_type":"List"}.
        val allExtras = (moduleId +
                mapOf("layout_type" to layoutType)) +
                (externalExtras ?: emptyMap<String, String>())

        // Every handler below shares the same adConfig, extras and screenName, so events from one
        // ad are reported with identical context.
        val deferredAd =
            DeferredAdAction(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                handler = callbacks,
            )

        val entity =
            AdUrlTrackingHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                appEventListener = nimbusDataHandler,
                tracker = this,
                dispatcher = callbacks,
            )

        val loadFinishHandler =
            LoadFinishedHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        val loadLaunchHandler =
            LoadLaunchHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        val loadErrorHandler =
            LoadFailedHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                appEventListener = nimbusDataHandler,
                data = item,
                tracker = this,
                dispatcher = callbacks,
            )

        val requestHandler =
            RequestHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        val impressionHandler =
            ImpressionHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        val opportunityViewHandler =
            OpportunityViewHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        val viewHandler =
            ViewHandler(
                adConfig = adConfig,
                extras = allExtras,
                screenName = screenName,
                tracker = this,
                dispatcher = callbacks,
            )

        // The click handler receives neither extras nor screenName, only the listener, config and
        // callbacks.
        val clickHandler =
            AdUrlClickHandler(
                appEventListener = nimbusDataHandler,
                adConfig = adConfig,
                dispatcher = callbacks,
            )

        // Each callback slot is bound to a handler built for this one item; the returned object is
        // tied to this item and should not be shared between items.
        return AdCallbacks(
            onUpdateAdState = deferredAd,
            onEvent = entity,
            onAdFinishedLoading = loadFinishHandler,
            onAdLaunched = loadLaunchHandler,
            onErrorState = loadErrorHandler,
            onRequestAd = requestHandler,
            onAdImpression = impressionHandler,
            onOpportunityViewState = opportunityViewHandler,
            onVisibleState = viewHandler,
            onClickState = clickHandler,
        )
    }

    /**
     * Routes a state change to the store that owns holders of that config type. Config types not
     * listed are ignored.
     */
    fun updateAdState(
        adConfig: AdRequestInfo,
        newState: AdState,
    ) {
        when (adConfig) {

            is NimbusAdConfig -> {
                nativeHandler.updateState(
                    adConfig = adConfig,
                    state = newState,
                )
            }

            is GoogleBannerConfig,
            is GoogleMpuConfig,
            is GoogleAdaptiveBannerConfig -> {
                // Only updates holders already in the registry; a missing holder is left absent
                // instead of being created.
                val holder =
                    adConfigStore
                        .get(adConfig) as GoogleNonNativeHolderData?

                holder?.let {
                    // The write goes through the shared AdSlotRegistry.instance, while the read
                    // above uses the injected adConfigStore.
                    AdSlotRegistry.instance.replaceIfPresent(
                        adConfig,
                        it.copy(state = newState),
                    )
                }
            }

            is GoogleNativeConfig -> {
                adDataHandler.setState(
                    adConfig,
                    newState,
                )
            }

            is AdPlacement -> {
                // Holders are looked up and replaced through VeAdsHolderCache's companion rather
                // than the holderCache constructor argument.
                val holder =

                    VeAdsHolderCache.getHolderFor(adConfig)

                // No holder means no write, so a state update never creates a cache entry.
                if (holder != null) {
                    val updated =
                        holder.copy(state = newState)

                    VeAdsHolderCache.replaceHolder(
                        adConfig,
                        updated,
                    )
                }
            }

            else -> Unit
        }
    }

    // Sends the paid-ad event and passes the merged extras on to the ad's callbacks.
    internal fun adPaidEvent(
        adConfig: AdRequestInfo?,
        extras: Map<String, String>,
        moduleId: LinkedHashMap<String, String>,
        screenName: String?,
        handler: (AdRequestInfo?) -> AdCallbacks
    ) {
        // moduleId is passed as the first map and extras as the second; the order decides which
        // value is kept when both hold the same key.
        val mergedExtras = ExtrasMerger.mergeExtras(
            extrasA = moduleId,
            extrasB = extras,
        )
        val adParams =
            AdEventTracker.buildEvent(adConfig)

        val placement =
            tracker.placementResolver.resolvePlacement(adConfig)

        // adUnitId is passed as null here; the unit is carried in adParams and the resolved
        // placement. A null screenName is sent as an empty string.
        tracker.sendEvent(
            eventName = "c_ad_paid",
            adParams = adParams,
            placementHolder =
                placement, strategy =
                tracker.firebaseStrategy,
            extras = mergedExtras,
            adUnitId = null,
            screenName = screenName.orEmpty(),
        )

        // The launch callback only fires when a config exists, so items that mapped to null send
        // the paid event but never reach onAdLaunched.
        adConfig?.let {
            handler(adConfig)
                .onAdLaunched
                .invoke(
                    ExtrasMerger.mergeExtras(
                        extrasA = moduleId,
                        extrasB = extras,
                    )
                )
        }
    }
}
