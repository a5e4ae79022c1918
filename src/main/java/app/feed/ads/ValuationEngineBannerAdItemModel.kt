package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

/**
 * Banner carrying prebuilt markup with fixed height and width; unlike the other ads it extends
 * SimpleFeedItem, keeping fallbackItems, category and parent layout.
 */
data class ValuationEngineBannerAdItemModel(
    override val id: String,
    override val parentId: String,
    val index: Int?,
    override val adPlacement: String,
    override val adUnitId: String,
    val height: Int,
    val width: Int,
    val markup: String,
    val publisher: String,
    val contentType: String,
    override val fallbackItems: List<Identifiable>,
    override val categoryId: String?,
    override val parentLayoutType: LayoutMode?,
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
