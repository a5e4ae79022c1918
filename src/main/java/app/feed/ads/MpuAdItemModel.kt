/*
 * Describes one MPU ad entry in the feed: placement, ad unit, height, width, publisher, content
 * type, markup and fallback items. Seven fields go to SimpleFeedItem, while index and the size and
 * creative fields stay in this class.
 */
package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

data class MpuAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val height: Int,
    val width: Int,
    val publisher: String,
    val contentType: String,
    val markup: String,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType) {
    /**
     * Replaces the generated toString, printing the whole markup under a ValuationEngine label.
     */
    override fun toString(): String =
        "ValuationEngineMpuAdItemModel(id=$id, parentId=$parentId, index=$index, adPlacement=$adPlacement" +
            ", adUnitId=$adUnitId, height=$height, width=$width, publisher=$publisher, contentType=$contentType" +
            ", markup=$markup, fallbackItems=$fallbackItems, categoryId=$categoryId" +
            ", parentLayoutType=$parentLayoutType)"
}
