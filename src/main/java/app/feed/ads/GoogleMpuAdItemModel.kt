package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Same fields as GoogleBannerAdItemModel but without viewType, and with no secondary constructor,
 * so every field must be supplied.
 */
internal data class GoogleMpuAdItemModel(
    override val id: String,
    override val parentId: String,
    val index: Int?,
    override val adPlacement: String,
    override val adUnitId: String,
    val provider: AdSdkProvider,
    override val fallbackItems: List<Identifiable>,
    override val categoryId: String?,
    override val parentLayoutType: LayoutMode?,
    val amazonSlotUUID: String?,
    val keyValuePairs: List<Pair<String, String>>
) : TrackedFeedItem(
    id = id,
    parentId = parentId,
    adPlacement = adPlacement,
    adUnitId = adUnitId,
    fallbackItems = fallbackItems,
    categoryId = categoryId,
    parentLayoutType = parentLayoutType,
)
