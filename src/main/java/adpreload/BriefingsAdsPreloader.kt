package adpreload

import app.feed.model.Identifiable
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

/**
 * Loads the ads of a briefing's feed for the briefings screen while it is on the way to being shown
 * (briefings.ads.BriefingsForegroundAdsLoaderImpl), and forgets the ads that failed to load.
 */
interface BriefingsAdsPreloader {
    /** Requests the ad items of the feed items for the screen's view model and keeps their configs. */
    suspend fun loadAds(items: List<Identifiable>, placement: BriefingsViewModel)

    fun clearFailedAds()
}
