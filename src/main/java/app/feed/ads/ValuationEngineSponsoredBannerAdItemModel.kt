/*
 * Holds one sponsored banner ad as an immutable feed item: its display text, image and link, the
 * URLs for impression and click tracking, and the items listed as fallbacks.
 */
package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

data class ValuationEngineSponsoredBannerAdItemModel(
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
    val parentLayoutType: LayoutMode?,
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
