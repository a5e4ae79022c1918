/*
 * Loads Taboola recommendations for a group item through the provider's modular source, passing
 * key along.
 */
package ad.components

import app.feed.ads.TaboolaModularGroupItem

internal suspend fun adFeedItemCoroutine(
    value: AdComponentProviderImpl,
    item: TaboolaModularGroupItem,
    key: String
) {
    value.taboolaSdkModularProvider
        .loadRecommendations(item.id, item.adUnitId, item.items, item.layoutType, key)
}
