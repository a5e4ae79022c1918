package app.ads.usecases

import app.page.loading.StoryPagerViewModel

/**
 * Context object grouping the story ads dependencies
 */
internal class StoryAdsContext2(
    val storiesDataModel: StoryPagerViewModel,
    val mergePagesWithAdsUseCase: MergePagesWithAdsUseCase
)
