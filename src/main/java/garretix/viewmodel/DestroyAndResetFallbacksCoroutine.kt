/*
 * Drops the given feed items from the ad retry handler, then clears the feed held by the ads
 * configuration repository.
 */
package garretix.viewmodel

import app.feed.ads.FeedItem2
import java.util.LinkedHashSet

internal suspend fun destroyAndResetFallbacks(viewModel: GarretixViewModel,
    ids: LinkedHashSet<FeedItem2>) {
    viewModel.adRetryHandler.removeAll(ids)
    viewModel.adsConfigurationRepository.clearFeed()
}
