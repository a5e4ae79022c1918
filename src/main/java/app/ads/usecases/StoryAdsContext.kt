/*
 * Holds the ads repository and the pager view model together, with no behavior.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.page.loading.StoryPagerViewModel

internal class StoryAdsContext(
    val storyAdsRepository: NoOpMarkerThree,
    val storiesDataModel: StoryPagerViewModel
)
