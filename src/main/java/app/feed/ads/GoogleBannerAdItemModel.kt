/*
 * Immutable model of a banner ad slot in the feed, carrying its placement, ad unit, provider, view
 * type and fallback items; the shared fields are passed up to TrackedFeedItem.
 */
package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType

/**
 * As a data class, its equality and copy cover all twelve constructor properties.
 */
internal data class GoogleBannerAdItemModel(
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
    val amazonSlotUUID: String?,
    val keyValuePairs: List<Pair<String, String>>,
) : TrackedFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType, 0) {
    /**
     * Shorter constructor for a slot with no category or layout: index, category, parent layout
     * and slot UUID become null, and keyValuePairs becomes empty.
     */
    constructor(
        provider: AdSdkProvider,
        viewType: FeedViewType,
        id: String,
        parentId: String,
        adPlacement: String,
        adUnitId: String,
        fallbackItems: List<Identifiable>,
    ) : this(
        provider = provider,
        viewType = viewType,
        id = id,
        parentId = parentId,
        adPlacement = adPlacement,
        adUnitId = adUnitId,
        fallbackItems = fallbackItems,
        parentLayoutType = null,
        categoryId = null,
        amazonSlotUUID = null,
        index = null,
        keyValuePairs = emptyList()
    )
}
