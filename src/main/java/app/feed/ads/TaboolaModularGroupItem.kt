/*
 * Groups loading Taboola slots under one title, layout and gradient for a feed section; the
 * group's id fills both of the first two FeedItem2 slots.
 */
package app.feed.ads

import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import status.time.GradientColor

data class TaboolaModularGroupItem(
    override val id: String,
    @JvmField val items: List<TaboolaItemModel.Loading>,
    @JvmField val title: String,
    val layoutType: LayoutMode,
    val gradientColors: List<GradientColor>,
    val index: Int?,
    val fallbackItems: List<Identifiable>,
    val adUnitId: String,
) : FeedItem2(id, id, title, adUnitId, fallbackItems, null, null)
