/*
 * Holds one sponsored MPU ad as an immutable feed item, with the same properties, in the same
 * order, as ValuationEngineSponsoredBannerAdItemModel.
 */
package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Only id, parentId, adPlacement, adUnitId, fallbackItems, categoryId and parentLayoutType reach
 * SimpleFeedItem. The generated equals and hashCode still use every constructor property, so two
 * items with the same id but different tracker lists are not equal.
 */
data class ValuationEngineSponsoredMpuAdItemModel (
    override val id: String,
    val parentId: String,
    val index: Int?,

    val adPlacement: String,
    val adUnitId: String,
    @JvmField val imageUrl: String,
    val url: String,
    val publisher: String,

    val categoryName: String,
    val provider: String,
    @JvmField val title: String,
    val adChoiceUrl: String,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,

    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
