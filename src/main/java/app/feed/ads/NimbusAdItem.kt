/*
 * Holds one ad slot in the feed with its format, position and optional refresh interval; the
 * shared ad fields are passed up to FeedItem2.
 */
package app.feed.ads

import ads.config3.AdFormat
import app.feed.model.Identifiable
import app.feed.model.LayoutMode

data class NimbusAdItem(
    override val id: String,
    val parentId: String,
    val adPlacement: String,
    val adUnitId: String,
    val index: Int?,
    val adType: AdFormat,
    val fallbackItems: List<Identifiable>,
    val refreshInterval: Long?,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?
) : FeedItem2(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType)
