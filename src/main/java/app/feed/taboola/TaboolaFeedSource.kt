/*
 * Adapts a TaboolaItemCallback to TaboolaRecommendationSource, forwarding clicks, dismissals and
 * resets to it and exposing its scope as the recommendations state flow. Before each fetch it
 * marks loading items whose ad unit id contains any configured placement fragment. The fragment
 * set is filled lazily from remote config and cleared on refresh.
 */
package app.feed.taboola

import app.remote.RemoteStorageHolder
import app.feed.ads.ModularGroupViewState
import app.feed.ads.TaboolaSponsoredLoadingItemModelWithCustomTag
import app.feed.ads.TaboolaItemModel
import app.feed.model.LayoutMode
import app.taboola.TaboolaRecommendationSource
import com.taboola.android.tblnative.TBLRecommendationItem
import taboola.loader.TaboolaItemCallback
import kotlinx.coroutines.flow.StateFlow

class TaboolaFeedSource(private val config: RemoteStorageHolder, private val itemLoader: TaboolaItemCallback) :
    TaboolaRecommendationSource {
    /**
     * Empty means not yet loaded; if the config value yields no fragments, it stays empty and is
     * read again on every load.
     */
    private val placements = mutableSetOf<String>()

    override fun reportItemClick(taboolaItem: TBLRecommendationItem) {
        itemLoader.onItem(taboolaItem)
    }

    override fun getRecommendations(): StateFlow<Map<String, ModularGroupViewState>> = itemLoader.getScope() as StateFlow<Map<String, ModularGroupViewState>>

    override fun refresh() {
        itemLoader.reset()
        placements.clear()
    }

    override fun dismissItem(placement: String) {
        itemLoader.onMessage(placement)
    }

    override suspend fun loadRecommendations(
        pageType: String,
        pageUrl: String,
        items: List<TaboolaItemModel.Loading>,
        layoutMode: LayoutMode,
        requestTimestamp: String
    ) {
        // The configured ad unit fragments are read once and kept until refresh()
        if (placements.isEmpty()) {
            val str =
                config.remoteStorage.getString("sponsored_taboola_inhouse_ad")
            // For example "x, y,,z " gives the fragments x, y and z, with blank entries dropped.
            str.split(",").map { it.trim() }.filter { it.isNotBlank() }.forEach { placements.add(it) }
        }
        // An item is a custom tag when any fragment is a substring of its adUnitId, so fragment
        // "x" tags id "ab_x_1".
        itemLoader.fetchRecommendations(
            pageType,
            pageUrl,
            ArrayList(items.map { TaboolaSponsoredLoadingItemModelWithCustomTag(
                model = it,
                isCustomTag = placements.any { item -> it.adUnitId.contains(item) },
            )}),
            layoutMode,
            requestTimestamp,
        )
    }
}
