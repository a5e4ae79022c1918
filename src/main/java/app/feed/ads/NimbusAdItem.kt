package app.feed.ads

import ads.config3.AdFormat
import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Feed ad slot served through Nimbus; fallbackItems stand in for the slot, and a null
 * refreshInterval or index means none is set.
 */
data class NimbusAdItem(
    override val id: String,
    override val parentId: String,
    override val adPlacement: String,
    override val adUnitId: String,
    val index: Int?,
    val adType: AdFormat,
    override val fallbackItems: List<Identifiable>,
    val refreshInterval: Long?,
    override val categoryId: String?,
    override val parentLayoutType: LayoutMode?
) : FeedItem2(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
