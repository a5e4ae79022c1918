package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Constructor values marked override are also handed to SimpleFeedItem, so the base class and this
 * data class hold the same values. Index, size, publisher, content type and markup exist only
 * here.
 */
data class MpuAdItemModel(
    override val id: String,
    override val parentId: String,
    val index: Int?,
    override val adPlacement: String,
    override val adUnitId: String,
    val height: Int,
    val width: Int,
    val publisher: String,
    val contentType: String,
    val markup: String,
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
     * Overrides the data class toString so the printed name carries the ValuationEngine prefix
     * rather than the class name. A property added to the constructor must also be added here or
     * it will not appear in the output.
     */
    override fun toString(): String =
        "ValuationEngineMpuAdItemModel(id=$id, parentId=$parentId, index=$index, adPlacement=$adPlacement" +
            ", adUnitId=$adUnitId, height=$height, width=$width, publisher=$publisher, contentType=$contentType" +
            ", markup=$markup, fallbackItems=$fallbackItems, categoryId=$categoryId" +
            ", parentLayoutType=$parentLayoutType)"
}
