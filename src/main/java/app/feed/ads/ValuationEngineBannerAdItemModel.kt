/*
 * Carries a valuation engine banner ad as ready markup with its width, height, publisher and
 * content type, plus the shared fields passed to SimpleFeedItem.
 */
package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode

data class ValuationEngineBannerAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val height: Int,
    val width: Int,
    val markup: String,
    val publisher: String,
    val contentType: String,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?,
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
