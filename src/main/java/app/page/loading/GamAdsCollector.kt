/*
 * Delivers each fetched ad, or null, to the owner's ads state on the owner's main dispatcher.
 */
package app.page.loading

import storyteller.ads.StorytellerAd2 as StorytellerAd
import kotlinx.coroutines.withContext

internal class GamAdsCollector(
    private val owner: StoryAdsManager,
) : suspend (StorytellerAd?) -> Unit {
    override suspend fun invoke(ad: StorytellerAd?) {
        withContext(owner.mainDispatcher) {
            owner.updateAdsStateFlow(ad)
        }
    }

}
