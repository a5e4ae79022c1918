/*
 * Immutable model of a native ad slot, with a view type and a supportsDisplayAds flag in place of
 * a slot UUID.
 */
package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType

/**
 * Only the identifiers, fallback items, category and parent layout are passed to TrackedFeedItem,
 * together with a fixed 0.
 */
internal data class GoogleNativeAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val provider: AdSdkProvider,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?,
    val viewType: FeedViewType,
    val supportsDisplayAds: Boolean,
    val keyValuePairs: List<Pair<String, String>>,
) : TrackedFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType, 0)
