/*
 * Turns a cached feed ad back into its request description so it can be dropped from the ads cache
 * and its tracked interactions forgotten, or, on the second path, opens a read-only SQLite
 * connection. The kind value picks the path, and source and owner are cast to whatever that path
 * needs. requestBannerRefresh builds a kind 0 instance and runs it when its refresh timer fires.
 * That instance reads the configuration's current ad item, maps it to the matching config type,
 * evicts that config, clears its tracking entries and then calls the provider's onRefreshed
 * listener.
 */
package briefings.ads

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
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.FeedItem2
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.MpuAdItemModel
import app.feed.ads.ValuationEngineBannerAdItemModel
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.ui.compose.Interaction.InteractionType
import ads.holder.VeAdsHolderCache
import app.banner.RetractableBannerAdConfiguration
import kotlin.jvm.functions.Function0
import androidx.sqlite.execSQL

/**
 * Nothing is checked when the object is built; source and owner are cast only inside invoke, so a
 * mismatched kind and argument pair fails with ClassCastException when invoked.
 */
class BannerItemRemover(
    val kind: Int,
    val source: Any,
    val owner: Any
) : Function0<Any> {
    /**
     * Returns Unit for kind 0 and the opened connection for every other kind.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val cachedItem: FeedItem2? = (source as RetractableBannerAdConfiguration).adItem
                val provider = owner as BriefingsBannerProvider
                // A null item skips eviction and tracking cleanup, but onRefreshed below is still
                // called, with null.
                if (cachedItem != null) {
                    // The type checks run in order and the first match wins; an item of any
                    // unlisted type yields null, which leaves the cache and tracking untouched.
                    var details: AdRequestInfo? = if (cachedItem is GoogleBannerAdItemModel) {
                        // The view type sets the request shape: adaptive-style views keep viewType
                        // and amazonSlotUUID, plain or collapsible views drop both, and card views
                        // produce no config at all.
                        when (cachedItem.viewType) {
                            FeedViewType.VIEW_TYPE_SMALL,
                            FeedViewType.VIEW_TYPE_MEDIUM,
                            FeedViewType.VIEW_TYPE_ARTICLE,
                            FeedViewType.VIEW_TYPE_LARGE,
                            FeedViewType.VIEW_TYPE_ADAPTIVE,
                            FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
                                adType = cachedItem.provider,
                                viewType = cachedItem.viewType,
                                adPlacement = cachedItem.adPlacement,
                                adUnitId = cachedItem.adUnitId,
                                id = cachedItem.id,
                                amazonSlotUUID = cachedItem.amazonSlotUUID,
                                kvp = cachedItem.keyValuePairs,
                            )
                            FeedViewType.VIEW_TYPE_CARD,
                            FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                            FeedViewType.VIEW_TYPE_UNSPECIFIED,
                            FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
                                adPlacement = cachedItem.adPlacement,
                                adUnitId = cachedItem.adUnitId,
                                id = cachedItem.id,
                                adType = cachedItem.provider,
                                kvp = cachedItem.keyValuePairs,
                            )
                            // Card layouts have no banner request to rebuild, so details stays
                            // null and nothing is evicted for them.
                            FeedViewType.VIEW_TYPE_SMALL_CARD,
                            FeedViewType.VIEW_TYPE_MEDIUM_CARD,
                            FeedViewType.VIEW_TYPE_LARGE_CARD,
                            FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
                            FeedViewType.VIEW_TYPE_HERO_CARD,
                            FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
                        }
                    } else if (cachedItem is GoogleMpuAdItemModel) {
                        // The MPU config keeps amazonSlotUUID, like the adaptive banner case.
                        GoogleMpuConfig(
                        adPlacement = cachedItem.adPlacement,
                        adUnitId = cachedItem.adUnitId,
                        id = cachedItem.id,
                        adType = cachedItem.provider,
                        amazonSlotUUID = cachedItem.amazonSlotUUID,
                        kvp = cachedItem.keyValuePairs,
                        )
                    } else if (cachedItem is GoogleNativeAdItemModel) {
                        // The ad-choice corner is derived from the item's view type, and
                        // requestDisplayAds comes from supportsDisplayAds.
                        GoogleNativeConfig(
                        adPlacement = cachedItem.adPlacement,
                        adUnitId = cachedItem.adUnitId,
                        id = cachedItem.id,
                        adType = cachedItem.provider,
                        viewType = cachedItem.viewType,
                        adChoicePlacement = cachedItem.viewType.toCornerPosition(),
                        requestDisplayAds = cachedItem.supportsDisplayAds,
                        kvp = cachedItem.keyValuePairs,
                        )
                    } else if (cachedItem is ValuationEngineBannerAdItemModel) {
                        ValuationEngineBannerConfig(
                        height = cachedItem.height,
                        width = cachedItem.width,
                        id = cachedItem.id,
                        adUnitId = cachedItem.adUnitId,
                        adPlacement = cachedItem.adPlacement,
                        contentType = cachedItem.contentType,
                        markup = cachedItem.markup,
                        )
                    } else if (cachedItem is MpuAdItemModel) {
                        // These arguments are positional, so their order (height, width, id,
                        // adUnitId, adPlacement, markup) must match the constructor's parameter
                        // order.
                        MpuConfig(
                        cachedItem.height,
                        cachedItem.width,
                        cachedItem.id,
                        cachedItem.adUnitId,
                        cachedItem.adPlacement,
                        cachedItem.markup,
                        )
                    } else if (cachedItem is NativeAdItemModel) {
                        NativeConfig(
                        id = cachedItem.id,
                        adUnitId = cachedItem.adUnitId,
                        adPlacement = cachedItem.adPlacement,
                        adType = cachedItem.adType,
                        imageUrl = cachedItem.imageUrl,
                        title = cachedItem.title,
                        description = cachedItem.description,
                        logoIconUrl = cachedItem.logoIconUrl,
                        adChoiceUrl = cachedItem.adChoiceUrl,
                        )
                    } else if (cachedItem is ValuationEngineSponsoredBannerAdItemModel) {
                        // The sponsored banner and sponsored MPU branches pass the same ten
                        // positional fields in the same order; only the config type differs.
                        SponsoredBannerConfig(
                        cachedItem.id,
                        cachedItem.adUnitId,
                        cachedItem.adPlacement,
                        cachedItem.imageUrl,
                        cachedItem.title,
                        cachedItem.publisher,
                        cachedItem.url,
                        cachedItem.adChoiceUrl,
                        cachedItem.impressionTrackerUrls,
                        cachedItem.clickTrackerUrls,
                        )
                    } else if (cachedItem is ValuationEngineSponsoredMpuAdItemModel) {
                        SponsoredMpuConfig(
                        cachedItem.id,
                        cachedItem.adUnitId,
                        cachedItem.adPlacement,
                        cachedItem.imageUrl,
                        cachedItem.title,
                        cachedItem.publisher,
                        cachedItem.url,
                        cachedItem.adChoiceUrl,
                        cachedItem.impressionTrackerUrls,
                        cachedItem.clickTrackerUrls,
                        )
                    } else if (cachedItem is PlaceholderAdItemModel) {
                        // The placeholder config is rebuilt from identity fields only.
                        PlaceholderConfig(cachedItem.id, cachedItem.adUnitId, cachedItem.adPlacement, cachedItem.adType)
                    } else if (cachedItem is NimbusAdItem) {
                        NimbusAdConfig(
                        cachedItem.id,
                        cachedItem.adUnitId,
                        cachedItem.adPlacement,
                        cachedItem.adType,
                        cachedItem.refreshInterval,
                        )
                    } else if (cachedItem is TaboolaModularGroupItem) {
                        // The Taboola group config carries only id, adUnitId and the description,
                        // with no placement.
                        TaboolaSponsoredGroupItemConfig(
                        cachedItem.id,
                        cachedItem.adUnitId,
                        cachedItem.getDescription(),
                        )
                    } else {
                        null
                    }
                    if (details != null) {
                        // removeAll takes a collection, so the single config is wrapped in a
                        // one-element set.
                        val adDetailsSet = setOf(details)
                        VeAdsHolderCache.removeAll(adDetailsSet)
                        // Forget tracked interactions so the refreshed ad is reported again
                        val adViewProvider1 = provider.componentProvider.adDisplayConfig
                        // The interaction sets are indexed by InteractionType ordinal; the
                        // impression and view entries are keyed by the ad's id.
                        var map = adViewProvider1.sets.get(InteractionType.IMPRESSION.ordinal)
                        // An interaction type with no set yet is skipped rather than created.
                        if (map != null) {
                            map.remove(details.id)
                        }
                        val adViewProvider3 = provider.componentProvider.adDisplayConfig
                        // The opportunity-view entry is keyed by the network name, not by the ad
                        // id.
                        var map2 = adViewProvider3.sets.get(InteractionType.OPPORTUNITY_VIEW.ordinal)
                        if (map2 != null) {
                            map2.remove(details.getNetworkName())
                        }
                        val adViewProvider5 = provider.componentProvider.adDisplayConfig
                        var map3 = adViewProvider5.sets.get(InteractionType.VIEW.ordinal)
                        if (map3 != null) {
                            map3.remove(details.id)
                        }
                    }
                }
                // This runs after eviction and cleanup, so the listener installed by provideBanner
                // sees an ad that is already cleared from the cache and the tracking sets.
                provider.onRefreshed.invoke(cachedItem)
                return Unit
            }
            else -> {
                // Opens a connection and makes it read-only
                val connection = (source as androidx.sqlite.SQLiteDriver).open(owner as String)
                // With query_only set, this connection refuses writes; it is returned still open,
                // and the caller must close it.
                connection.execSQL("PRAGMA query_only = 1")
                return connection
            }
        }
    }
}
