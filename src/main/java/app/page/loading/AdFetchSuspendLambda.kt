/*
 * Each call adds one to the ads manager's story count and then inserts the given ad into its
 * stories data model, so the count rises before the insert takes place.
 */
package app.page.loading

import storyteller.ads.StorytellerAd2

class AdFetchSuspendLambda(
    private val storiesViewModel: StoryAdsManager,
    private val adRequestSource: StorytellerAd2
) {
    suspend operator fun invoke() {
        val storiesViewModelLocal = storiesViewModel
        val currentStoryCount = storiesViewModelLocal.storyCount
        storiesViewModelLocal.storyCount = currentStoryCount + 1

        val adRequestSourceLocal = adRequestSource
        storiesViewModelLocal.storiesDataModel.insertStoryAd(adRequestSourceLocal)
    }
}
