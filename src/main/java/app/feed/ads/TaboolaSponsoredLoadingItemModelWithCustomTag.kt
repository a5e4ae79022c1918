/*
 * Pairs a loading Taboola slot with a flag marking a custom tag.
 */
package app.feed.ads

data class TaboolaSponsoredLoadingItemModelWithCustomTag(
    val model: TaboolaItemModel.Loading,
    val isCustomTag: Boolean,
)
