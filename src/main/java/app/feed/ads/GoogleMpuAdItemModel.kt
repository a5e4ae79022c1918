/*
 * Immutable model of an MPU ad slot; it has the banner model's fields except the view type, and no
 * secondary constructor.
 */
package app.feed.ads

import ads.config3.AdSdkProvider
import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Index, provider, slot UUID and keyValuePairs stay on this class and are not passed up.
 */
internal data class GoogleMpuAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val provider: AdSdkProvider,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?,
    val amazonSlotUUID: String?,
    val keyValuePairs: List<Pair<String, String>>
) : TrackedFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType, 0)
