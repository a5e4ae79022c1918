/*
 * Describes an ad slot in the feed that carries placement, ad unit, ad format, the AdDimensions
 * for fetching its content and fallback items, but no creative. Seven fields go to SimpleFeedItem.
 */
package app.feed.ads

import ads.config3.AdFormat
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import fetching.AdDimensions

data class PlaceholderAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val adType: AdFormat,
    val fetchingContentParams: AdDimensions,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType) {
    /**
     * Overrides the data class toString; equals, hashCode and copy stay generated, and the label
     * reads ValuationEnginePlaceholderAdItemModel.
     */
    override fun toString(): String =
        "ValuationEnginePlaceholderAdItemModel(id=$id, parentId=$parentId, index=$index" +
            ", adPlacement=$adPlacement, adUnitId=$adUnitId, adType=$adType" +
            ", fetchingContentParams=$fetchingContentParams, fallbackItems=$fallbackItems" +
            ", categoryId=$categoryId, parentLayoutType=$parentLayoutType)"
}
