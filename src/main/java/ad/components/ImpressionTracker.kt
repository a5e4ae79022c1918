/*
 * Clears cached and tracked state for the ad item of a retractable banner configuration, then
 * reports that item to the banner provider. Because the class implements () -> Unit, an instance
 * can be passed anywhere a no-argument callback is expected, and each call repeats the whole pass.
 * invoke first maps the item's concrete model type to a matching request config. That config then
 * identifies what to drop from VeAdsHolderCache and from the provider's impression, view and
 * opportunity-view sets. The final onBannerLoaded call runs even when the item is null or yields
 * no config.
 */
package ad.components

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
import ads.holder.VeAdsHolderCache
import app.banner.RetractableBannerAdConfiguration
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
import app.feed.view.FeedViewType
import app.feed.view.ScreenCorner
import app.feed.view.toCornerPosition
import app.ui.compose.Interaction

/**
 * result supplies the ad item to map, and provider supplies the component provider whose
 * interaction sets are cleared; provider also receives the load notice.
 */
class ImpressionTracker(
    private val result: RetractableBannerAdConfiguration,
    private val provider: BottomBannerProvider,
) : () -> Unit {
    override fun invoke() {
        // Stays null when the item is null, has a type not listed below, or is a Google banner
        // with a card view type; in those cases nothing is removed.
        var adFormat: AdRequestInfo? = null
        val adItem = result.adItem
        if (adItem != null) {
            // The type checks run in order and the first match wins, so an item that matches
            // several model types is handled by the earliest branch.
            if (adItem is GoogleBannerAdItemModel) {
                when (adItem.viewType) {
                    // Card view types do nothing here, which leaves adFormat null, so these
                    // banners keep their cache entry and interaction records.
                    FeedViewType.VIEW_TYPE_SMALL_CARD -> Unit
                    FeedViewType.VIEW_TYPE_MEDIUM_CARD -> Unit
                    FeedViewType.VIEW_TYPE_LARGE_CARD -> Unit
                    FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD -> Unit
                    FeedViewType.VIEW_TYPE_HERO_CARD -> Unit
                    FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> Unit
                    // Size-flexible view types map to the adaptive config, which also carries the
                    // view type and Amazon slot UUID.
                    FeedViewType.VIEW_TYPE_SMALL,
                    FeedViewType.VIEW_TYPE_MEDIUM,
                    FeedViewType.VIEW_TYPE_ARTICLE,
                    FeedViewType.VIEW_TYPE_LARGE,
                    FeedViewType.VIEW_TYPE_ADAPTIVE,
                    FeedViewType.VIEW_TYPE_HALF_SCREEN ->
                        adFormat =
                            GoogleAdaptiveBannerConfig(
                                adType = adItem.provider,
                                viewType = adItem.viewType,
                                id = adItem.id,
                                adUnitId = adItem.adUnitId,
                                adPlacement = adItem.adPlacement,
                                amazonSlotUUID = adItem.amazonSlotUUID,
                                kvp = adItem.keyValuePairs,
                            )

                    // The remaining types, including UNRECOGNIZED and VIEW_TYPE_UNSPECIFIED, fall
                    // back to the plain banner config, which gets neither the view type nor the
                    // Amazon slot UUID.
                    FeedViewType.VIEW_TYPE_CARD,
                    FeedViewType.VIEW_TYPE_COLLAPSIBLE,
                    FeedViewType.VIEW_TYPE_UNSPECIFIED,
                    FeedViewType.UNRECOGNIZED,
                    ->
                        adFormat =
                            GoogleBannerConfig(
                                adItem.id,
                                adItem.adUnitId,
                                adItem.adPlacement,
                                adItem.provider,
                                kvp = adItem.keyValuePairs,
                            )
                }
            } else if (adItem is GoogleMpuAdItemModel) {
                adFormat =
                    GoogleMpuConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.provider,
                        amazonSlotUUID = adItem.amazonSlotUUID,
                        kvp = adItem.keyValuePairs,
                    )
            } else if (adItem is GoogleNativeAdItemModel) {
                // The AdChoices corner comes from the view type, so its position follows the
                // item's layout.
                val adChoicePlacement: ScreenCorner = adItem.viewType.toCornerPosition()
                adFormat =
                    GoogleNativeConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.provider,
                        adItem.viewType,
                        adChoicePlacement,
                        adItem.supportsDisplayAds,
                        adItem.keyValuePairs,
                    )
            } else if (adItem is ValuationEngineBannerAdItemModel) {
                // Unlike the MPU config below, this config carries the content type along with
                // size and markup.
                adFormat =
                    ValuationEngineBannerConfig(
                        height = adItem.height,
                        width = adItem.width,
                        id = adItem.id,
                        adUnitId = adItem.adUnitId,
                        adPlacement = adItem.adPlacement,
                        markup = adItem.markup,
                        contentType = adItem.contentType,
                    )
            } else if (adItem is MpuAdItemModel) {
                adFormat =
                    MpuConfig(
                        adItem.height,
                        adItem.width,
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.markup,
                    )
            } else if (adItem is NativeAdItemModel) {
                adFormat =
                    NativeConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.adType,
                        adItem.logoIconUrl,
                        adItem.imageUrl,
                        adItem.title,
                        adItem.description,
                        adItem.adChoiceUrl,
                    )
            } else if (adItem is ValuationEngineSponsoredBannerAdItemModel) {
                // Sponsored banner and sponsored MPU items copy the same ten fields, including the
                // impression and click tracker URL lists; only the config class differs.
                adFormat =
                    SponsoredBannerConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.imageUrl,
                        adItem.title,
                        adItem.publisher,
                        adItem.url,
                        adItem.adChoiceUrl,
                        adItem.impressionTrackerUrls,
                        adItem.clickTrackerUrls,
                    )
            } else if (adItem is ValuationEngineSponsoredMpuAdItemModel) {
                adFormat =
                    SponsoredMpuConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.imageUrl,
                        adItem.title,
                        adItem.publisher,
                        adItem.url,
                        adItem.adChoiceUrl,
                        adItem.impressionTrackerUrls,
                        adItem.clickTrackerUrls,
                    )
            } else if (adItem is PlaceholderAdItemModel) {
                adFormat =
                    PlaceholderConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.adType,
                    )
            } else if (adItem is NimbusAdItem) {
                adFormat =
                    NimbusAdConfig(
                        adItem.id,
                        adItem.adUnitId,
                        adItem.adPlacement,
                        adItem.adType,
                        adItem.refreshInterval,
                    )
            } else if (adItem is TaboolaModularGroupItem) {
                // Taboola groups keep only the id, the ad unit and the description, because this
                // config takes no placement.
                adFormat = TaboolaSponsoredGroupItemConfig(adItem.id, adItem.adUnitId, adItem.description)
            }

            // Cleanup runs only when some branch produced a config.
            if (adFormat != null) {
                // The config is wrapped in a one-element set because removeAll takes a collection;
                // the freshly built config identifies the entry to drop.
                VeAdsHolderCache.removeAll(setOf(adFormat))
                val adComponentProvider = provider.componentProvider
                val interactionManager = adComponentProvider.adDisplayConfig
                // The sets are indexed by interaction-type ordinal, and the safe call skips any
                // type whose set is null; impression and view entries are keyed by ad id.
                interactionManager.sets[Interaction.InteractionType.IMPRESSION.ordinal]?.remove(adFormat.id)
                val networkName = adFormat.networkName
                // Opportunity-view entries are keyed by the config's network name, not its id.
                interactionManager.sets[Interaction.InteractionType.OPPORTUNITY_VIEW.ordinal]?.remove(networkName)
                interactionManager.sets[Interaction.InteractionType.VIEW.ordinal]?.remove(adFormat.id)
            }
        }
        // This call sits outside the null check, so the provider is notified even for a null item
        // or an unmapped type. For simple feed items, provideBannerCoroutine replaces this handler
        // so that it schedules a refresh.
        provider.onBannerLoaded(adItem)
    }
}
