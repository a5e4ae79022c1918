/*
 * Turns a feed ad item into a set of ad lifecycle callbacks and keeps ad holder state in the store
 * that owns each ad type. createAdTracker maps the item's concrete type to an AdRequestInfo config
 * and builds an extras map with category and layout keys. It then wires one handler into each
 * AdCallbacks slot, and every handler shares the same config, extras, screen name and callback
 * mapper. Each handler also receives the factory itself. updateAdState routes a new AdState to the
 * right store by config type, and adPaidEvent logs a paid event and forwards the extras to the
 * ad's onEvent callback.
 */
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
import ads.core.TorroZaPixelTrackerImpl
import ads.holder.VeAdsHolderCache
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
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

class AdTrackerFactory internal constructor(
    @JvmField internal val tracker: AdEventTracker,
    val nativeHandler: NimbusHolderStateUpdater,
    val adConfigStore: AdSlotRegistry,
    val adDataHandler: AdHolderRegistry,
    holderCache: VeAdsHolderCache,
    @JvmField val adStateStore: TorroZaPixelTrackerImpl,
    extraDependency: AdTrackingDependency,
    @JvmField val dispatcher: CoroutineScope,
) {

    /**
     * Builds a fresh AdCallbacks per feed item. Nothing is cached, so calling this twice for the
     * same item yields two independent handler sets that share only this factory. externalExtras
     * may be null and is treated as an empty map.
     */
    fun createAdTracker(
        nimbusDataHandler: AppEventListener?,
        callbacks: (AdRequestInfo?) -> AdCallbacks,
        item: FeedItem2,
        screenName: String,
        externalExtras: Map<String, String>?
    ): AdCallbacks {

        // The config is null for any item type not listed here and for Google banners with card
        // view types. Handlers are still built with that null config, so every handler must
        // tolerate it.
        val adConfig: AdRequestInfo? = when (item) {

            is MpuAdItemModel -> MpuConfig(
                height = item.height,
                width = item.width,
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                markup = item.markup,
            )

            is NativeAdItemModel -> NativeConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.adType,
                logoIconUrl = item.logoIconUrl,
                imageUrl = item.imageUrl,
                title = item.title,
                description = item.description,
                adChoiceUrl = item.adChoiceUrl,
            )

            is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                imageUrl = item.imageUrl,
                title = item.title,
                publisher = item.publisher,
                clickUrl = item.url,
                adChoicesClickUrl = item.adChoiceUrl,
                impressionEventUrls = item.impressionTrackerUrls,
                clickEventUrls = item.clickTrackerUrls,
            )

            is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                imageUrl = item.imageUrl,
                title = item.title,
                publisher = item.publisher,
                clickUrl = item.url,
                adChoicesClickUrl = item.adChoiceUrl,
                impressionEventUrls = item.impressionTrackerUrls,
                clickEventUrls = item.clickTrackerUrls,
            )

            is ValuationEngineBannerAdItemModel -> ValuationEngineBannerConfig(
                adPlacement = item.adPlacement,
                id = item.id,
                adUnitId = item.adUnitId,
                markup = item.markup,
                width = item.width,
                height = item.height,
                contentType = item.contentType,
            )

            is NimbusAdItem -> NimbusAdConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adType = item.adType,
                adPlacement = item.adPlacement,
                refreshInterval = item.refreshInterval,
            )

            is TaboolaModularGroupItem -> TaboolaSponsoredGroupItemConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.description,
            )

            is PlaceholderAdItemModel -> PlaceholderConfig(
                id = item.id,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.adType,
            )

            is GoogleBannerAdItemModel -> when (item.viewType) {

                // This `when` is an expression with no else, so every FeedViewType constant must
                // appear in one of the three groups. A newly added constant will not compile until
                // it is placed in a group. These four types, including UNRECOGNIZED, get the
                // fixed-size banner config.
                FeedViewType.VIEW_TYPE_UNSPECIFIED,
                FeedViewType.VIEW_TYPE_CARD,
                FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
                    kvp = item.keyValuePairs,
                    adUnitId = item.adUnitId,
                    adPlacement = item.adPlacement,
                    adType = item.provider,
                    id = item.id,
                )

                // These view types get the adaptive config, which additionally carries the view
                // type and the Amazon slot UUID.
                FeedViewType.VIEW_TYPE_ARTICLE,
                FeedViewType.VIEW_TYPE_SMALL,
                FeedViewType.VIEW_TYPE_ADAPTIVE,
                FeedViewType.VIEW_TYPE_LARGE,
                FeedViewType.VIEW_TYPE_MEDIUM,
                FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
                    kvp = item.keyValuePairs,
                    adUnitId = item.adUnitId,
                    id = item.id,
                    adType = item.provider,
                    amazonSlotUUID = item.amazonSlotUUID,
                    adPlacement = item.adPlacement,
                    viewType = item.viewType,
                )

                // Card layouts produce no config for a Google banner, so the item still gets
                // callbacks but with a null AdRequestInfo.
                FeedViewType.VIEW_TYPE_SMALL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                FeedViewType.VIEW_TYPE_LARGE_CARD,
                FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                FeedViewType.VIEW_TYPE_HERO_CARD -> null
            }

            is GoogleMpuAdItemModel -> GoogleMpuConfig(
                kvp = item.keyValuePairs,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.provider,
                id = item.id,
                amazonSlotUUID = item.amazonSlotUUID,
            )

            is GoogleNativeAdItemModel -> GoogleNativeConfig(
                kvp = item.keyValuePairs,
                adUnitId = item.adUnitId,
                adPlacement = item.adPlacement,
                adType = item.provider,
                id = item.id,
                requestDisplayAds = item.supportsDisplayAds,
                viewType = item.viewType,
                adChoicePlacement = item.viewType.toCornerPosition(),
            )

            else -> null
        }

        // Taboola groups always report the literal "sponsored". Every other item uses its imageUrl
        // as the value. When that value is null, the category_id key is left out entirely below.
        val categoryId =
            (if (item is TaboolaModularGroupItem) "sponsored" else item.imageUrl)
        // Maps the layout enum to the label sent in extras, for example GRID becomes "Grid".
        val layoutType = when (item.imageSpec) {
            LayoutMode.LIST -> "List"
            LayoutMode.GRID -> "Grid"
            LayoutMode.CAROUSEL -> "Carousel"
            // A missing layout still emits layout_type, but with an empty string rather than
            // omitting the key.
            null -> ""
        }

        // Yields either a one-entry map or an empty map, so the merge below never sees a null.
        val moduleId = categoryId
            ?.let { mapOf("category_id" to it) }
            .orEmpty()

        // Map `+` lets later maps win on duplicate keys, so externalExtras overrides both
        // category_id and layout_type. Insertion order is kept: category_id, then layout_type,
        // then any new external keys. For example, item layout GRID plus external
        // {"layout_type":"Feed","pos":"3"} gives {category_id, layout_type="Feed", pos="3"}.
        val allExtras = LinkedHashMap((moduleId +
                mapOf("layout_type" to layoutType)) +
                (externalExtras ?: emptyMap<String, String>()))

        // Every handler below gets the same allExtras instance. Because it is a mutable
        // LinkedHashMap, a change made by one handler would be visible to all the others.
        val deferredAd =
            DeferredAdAction(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        // Takes named arguments, unlike the positional handlers, and additionally receives the
        // nullable nimbusDataHandler listener.
        val entity =
            AdUrlTrackingHandler(
                adRequest = adConfig,
                params = allExtras,
                placement = screenName,
                listener = nimbusDataHandler,
                tracker = this,
                configMapper = callbacks,
            )

        val loadFinishHandler =
            LoadFinishedHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        val loadLaunchHandler =
            LoadLaunchHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        // The failure handler is the only one given the original feed item, in addition to the
        // listener.
        val loadErrorHandler =
            LoadFailedHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                nimbusDataHandler,
                item,
                callbacks,
            )

        val requestHandler =
            RequestHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        val impressionHandler =
            ImpressionHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        val opportunityViewHandler =
            OpportunityViewHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        val viewHandler =
            ViewHandler(
                this,
                adConfig,
                allExtras,
                screenName,
                callbacks,
            )

        // Unlike the other handlers, this one gets no factory, extras or screen name, only the
        // listener, config and mapper.
        val clickHandler =
            AdUrlClickHandler(
                listener = nimbusDataHandler,
                adRequest = adConfig,
                configMapper = callbacks,
            )

        // Slots are filled by position, not by matching names. For example, onEvent receives the
        // LoadLaunchHandler, onClose the RequestHandler and onDeeplink the AdUrlClickHandler. Keep
        // this mapping in mind when tracing which handler a callback reaches.
        return AdCallbacks(
            onClick = deferredAd,
            onUrl = entity,
            onLoaded = loadFinishHandler,
            onEvent = loadLaunchHandler,
            onFailed = loadErrorHandler,
            onClose = requestHandler,
            onAdImpression = impressionHandler,
            onReward = opportunityViewHandler,
            onDismiss = viewHandler,
            onDeeplink = clickHandler,
        )
    }

    /**
     * Updates only the state field of the stored holder for this ad. Which store is touched
     * depends on the runtime config type.
     */
    fun updateAdState(
        adConfig: AdRequestInfo,
        newState: AdState,
    ) {
        // `when` picks the first matching branch. A config that is also an AdPlacement but matches
        // an earlier Google or Nimbus type never reaches the AdPlacement branch. Types matching no
        // branch are ignored silently.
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
                // The holder is read from the injected adConfigStore but written back through
                // AdSlotRegistry.instance. When no holder exists for this config, nothing is
                // written.
                val holder =
                    adConfigStore
                        .get(adConfig)

                holder?.let {
                    // Only state changes in the copy. Every other holder field is carried over as
                    // stored.
                    AdSlotRegistry.instance.replaceIfPresent(
                        adConfig,
                        it.copy(state = newState),
                    )
                }
            }

            is GoogleNativeConfig -> {
                // Native Google ads delegate the state change directly to the holder registry,
                // with no read-copy step here.
                adDataHandler.setState(
                    adConfig,
                    newState,
                )
            }

            is AdPlacement -> {
                // This branch goes through VeAdsHolderCache's static functions rather than the
                // holderCache constructor argument.
                val holder =

                    VeAdsHolderCache.getHolderFor(adConfig)

                // An absent holder is ignored rather than created, so state for ads with no cached
                // holder is dropped.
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
        // Combines the caller's module extras with the per-event extras. The same merge is
        // recomputed below for the callback rather than reused.
        val mergedExtras = ExtrasMerger.mergeExtras(
            moduleId,
            extras,
        ) as Map<String, String>
        // Event parameters are derived from the config alone. The config may be null here.
        val adParams =
            AdEventTracker.buildEvent(adConfig)

        // The resolved ad id is sent as the event's creativeId.
        val placement =
            tracker.placementResolver.resolveAdId(adConfig)

        // Sent through the Firebase analytics strategy with no error message. A null screenName
        // becomes an empty string.
        tracker.sendEvent(
            eventName = "c_ad_paid",
            params = adParams,
            creativeId =
                placement, strategy =
                tracker.firebaseAnalyticsStrategy,
            extras = mergedExtras,
            errorMessage = null,
            screenName = screenName.orEmpty(),
        )

        // The ad's own onEvent callback fires only when a config exists. The mapper builds the
        // AdCallbacks for this config, and its onEvent receives the merged extras.
        adConfig?.let {
            handler(adConfig)
                .onEvent
                .invoke(
                    ExtrasMerger.mergeExtras(
                        moduleId,
                        extras,
                    ) as Map<String, String>
                )
        }
    }
}
