/*
 * Gives feed items two rewriting helpers: withIndex returns a copy of a known item type with its
 * position set, and toAdItem returns a copy of a known ad type carrying fallback items and an ad
 * placement. Both dispatch on the runtime type in a when expression and return null for every type
 * they do not list. Callers therefore get null, not the unchanged item, for an unlisted type and
 * must handle that.
 */
package app.feed.model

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
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel

/**
 * Branches build a new instance rather than changing the receiver; for example an
 * ArticleFeedItemModel with index null, given withIndex(3), yields a copy with index 3 and every
 * other field equal.
 */
fun Identifiable.withIndex(index: Int): Identifiable? {
    // WatchHeaderItemModel is rebuilt through its constructor with positional arguments, index
    // first, instead of copy, so that argument list must keep the constructor's parameter order.
    return when (this) {
        is GarretixFeedItemModel -> this.copy(index = index)
        is ArticleFeedItemModel -> this.copy(index = index)
        is VerticalVideoFeedItemModel -> this.copy(index = index)
        is TaboolaModularGroupItem -> this.copy(index = index)
        is ContentGroupModel -> this.copy(index = index)
        is ChipGroupItemModel -> this.copy(index = index)
        is WatchHeaderItemModel -> WatchHeaderItemModel(index, id, title, videoUrl, durationTime, imageUrl, provider, publisherImageUrl, publisher, publishTime, categoryImageUrl, categoryName)
        is WatchVideoItemModel -> this.copy(index = index)
        is StorytellerGroupModel -> this.copy(index = index)
        is GoogleBannerAdItemModel -> this.copy(index = index)
        is GoogleMpuAdItemModel -> this.copy(index = index)
        is GoogleNativeAdItemModel -> this.copy(index = index)
        is MpuAdItemModel -> this.copy(index = index)
        is ValuationEngineBannerAdItemModel -> this.copy(index = index)
        is ValuationEngineSponsoredBannerAdItemModel -> this.copy(index = index)
        is ValuationEngineSponsoredMpuAdItemModel -> this.copy(index = index)
        is PlaceholderAdItemModel -> this.copy(index = index)
        is NativeAdItemModel -> this.copy(index = index)
        is NimbusAdItem -> this.copy(index = index)
        else -> null
    }
}

/**
 * Only ad types are listed, and the result type is FeedItem2; content items such as articles, and
 * TaboolaModularGroupItem, which withIndex does handle, give null here.
 */
fun Identifiable.toAdItem(
    fallbackItems: List<Identifiable>,
    adPlacement: String
): FeedItem2? {
    return when (this) {
        is NativeAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is GoogleBannerAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is GoogleMpuAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is GoogleNativeAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is ValuationEngineBannerAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is ValuationEngineSponsoredBannerAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is ValuationEngineSponsoredMpuAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is MpuAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is NimbusAdItem -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        is PlaceholderAdItemModel -> this.copy(fallbackItems = fallbackItems, adPlacement = adPlacement)
        else -> null
    }
}
