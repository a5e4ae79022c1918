/*
 * Pairs the pager view model with a handle; insertStoryAd uses this class as its receiver.
 */
package app.ads.usecases

import app.page.loading.StoryPagerViewModel
import app.page.loading.UnusedHandle

internal class StoryAdsMerger(
    val storiesDataModel: StoryPagerViewModel,
    val mergeStoriesWithAdsUseCase: UnusedHandle
) {
    private companion object
}
