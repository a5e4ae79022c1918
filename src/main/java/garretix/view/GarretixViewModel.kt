/*
 * Contract for the ad collector: loadGarretix queues requests, getSuggestions reads them back, and
 * clear resets them.
 */
package garretix.view

import ad.tracker.FeedAdCache
import ads.config3.AdRequestInfo
import app.feed.model.Identifiable

// Non-composable ad collector interface
internal interface GarretixViewModel {
    fun clear()
    fun loadGarretix(
        items: List<Identifiable>,
        viewModel: garretix.viewmodel.GarretixViewModel,
        adItemsCollector: FeedAdCache,
        screenState: Map<String,Any?>,
    )
    fun getSuggestions(): Set<AdRequestInfo>
}
