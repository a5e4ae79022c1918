package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.feed.view.FeedViewType

/**
 * Unlike the banner and MPU models, this has no amazonSlotUUID but adds supportsDisplayAds;
 * data-class equality compares all these fields.
 */
internal data class GoogleNativeAdItemModel(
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
    val supportsDisplayAds: Boolean,
    val keyValuePairs: List<Pair<String, String>>,
) : TrackedFeedItem(
    id = id,
    parentId = parentId,
    adPlacement = adPlacement,
    adUnitId = adUnitId,
    fallbackItems = fallbackItems,
    categoryId = categoryId,
    parentLayoutType = parentLayoutType,
)
