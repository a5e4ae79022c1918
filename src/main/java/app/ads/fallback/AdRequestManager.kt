package app.ads.fallback

import app.feed.ads.FeedItem2
import app.feed.model.Identifiable
import app.feed.model.toAdItem

class AdRequestManager {

    /**
     * The ad that follows adItemId in a slot's fallback list, with the list and the placement
     * attached. An id that is not in the list gives the first ad; past the last ad, or for an item
     * that is no ad, there is none.
     */
    fun findNextManagedNativeAd(
        adItemId: String,
        adFeedAds: List<Identifiable>,
        adPlacement: String,
    ): FeedItem2? {
        val index = adFeedAds.indexOfFirst { it.id == adItemId }
        return adFeedAds.getOrNull(index + 1)?.toAdItem(adFeedAds, adPlacement)
    }
}
