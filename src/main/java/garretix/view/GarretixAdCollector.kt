/*
 * Collects ad requests for the "garretix" placement without any composable code. loadGarretix
 * registers each FeedItem2 in the cache and asks the provider for an ad with the screen state
 * turned into strings. Its callback appends each non-null request to adItems, getSuggestions
 * returns those requests as a set, and clear empties the list.
 */
package garretix.view

import ad.components.AdComponentProviderImpl
import ad.listeners.AdCallbacks
import ad.tracker.FeedAdCache
import ads.config3.AdRequestInfo
import app.feed.ads.FeedItem2
import app.feed.model.Identifiable

// Non-composable ad collector
internal class GarretixAdCollector(
    private val adComponentProvider: AdComponentProviderImpl
) : GarretixViewModel {
    internal val adItems = mutableListOf<AdRequestInfo>()

    override fun clear() {
        adItems.clear()
    }

    override fun loadGarretix(
        items: List<Identifiable>,
        viewModel: garretix.viewmodel.GarretixViewModel,
        adItemsCollector: FeedAdCache,
        screenState: Map<String,Any?>
    ) {
        val adsItems = items.filterIsInstance<FeedItem2>()
        adsItems.forEach { adItemsCollector.addItem(it) }
        // A null request adds nothing, but a new AdCallbacks is returned either way; duplicate
        // requests stay in the list and only collapse in getSuggestions.
        val onAdRequest: (AdRequestInfo?) -> AdCallbacks = { request -> request?.let { adItems.add(it) }; AdCallbacks() }
        // Null screen-state values become the text "null" through toString, so the provider always
        // gets a Map<String, String>.
        adsItems.forEach { item ->
            adComponentProvider.requestAd(item, "garretix", viewModel, screenState.mapValues { it.value.toString() }, onAdRequest)
        }
    }

    override fun getSuggestions(): Set<AdRequestInfo> {
        return adItems.toSet()
    }
}
