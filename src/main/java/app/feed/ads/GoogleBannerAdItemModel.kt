package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType

/**
 * Banner ad entry; shared fields go to TrackedFeedItem, while index, provider, viewType,
 * amazonSlotUUID and keyValuePairs live only here and count toward data-class equality.
 */
internal data class GoogleBannerAdItemModel(
    override val id: String,
    override val parentId: String,
    val index: Int?,
    override val adPlacement: String,
    override val adUnitId: String,
    val provider: AdSdkProvider,
    override val fallbackItems: List<Identifiable>,
    override val categoryId: String?,
    override val parentLayoutType: LayoutMode?,
    val viewType: FeedViewType,
    val amazonSlotUUID: String?,
    val keyValuePairs: List<Pair<String, String>>,
) : TrackedFeedItem(
    id = id,
    parentId = parentId,
    adPlacement = adPlacement,
    adUnitId = adUnitId,
    fallbackItems = fallbackItems,
    categoryId = categoryId,
    parentLayoutType = parentLayoutType,
) {
    /**
     * Shorter form: parentLayoutType, categoryId, amazonSlotUUID and index become null, and
     * keyValuePairs an empty list.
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
