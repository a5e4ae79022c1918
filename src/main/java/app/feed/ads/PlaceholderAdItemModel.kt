package app.feed.ads

import ads.config3.AdFormat
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import fetching.AdDimensions

/**
 * Holds the ad format and AdDimensions in place of creative content, next to the same placement
 * fields the other ad models pass to SimpleFeedItem.
 */
data class PlaceholderAdItemModel(
    override val id: String,
    override val parentId: String,
    val index: Int?,
    override val adPlacement: String,
    override val adUnitId: String,
    val adType: AdFormat,
    val fetchingContentParams: AdDimensions,
    override val fallbackItems: List<Identifiable>,
    override val categoryId: String?,
    override val parentLayoutType: LayoutMode?
) : SimpleFeedItem(
    id = id,
    parentId = parentId,
    adPlacement = adPlacement,
    adUnitId = adUnitId,
    fallbackItems = fallbackItems,
    categoryId = categoryId,
    parentLayoutType = parentLayoutType
) {
    /**
     * Printed under a ValuationEngine-prefixed name instead of the class name; keep this list in
     * step with the constructor.
     */
    override fun toString(): String =
        "ValuationEnginePlaceholderAdItemModel(id=$id, parentId=$parentId, index=$index" +
            ", adPlacement=$adPlacement, adUnitId=$adUnitId, adType=$adType" +
            ", fetchingContentParams=$fetchingContentParams, fallbackItems=$fallbackItems" +
            ", categoryId=$categoryId, parentLayoutType=$parentLayoutType)"
}
