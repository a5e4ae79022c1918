package app.page.loading

import com.torsano.domain.entities.stories.Story

class StoryAdsLoadLambda(
    private val useCase: StoryAdsLoader,
    private val story: Story,
    private val index: Int,
    private val list: List<String>
) {
    /**
     * Stores the fetched ad as the story's ad, replacing any earlier one.
     */
    suspend operator fun invoke() {
        val loader = useCase
        val loaderUseCase = loader.loadAdsBetweenStoriesUseCase
        val storyAd = loaderUseCase.getStoryAd(story, index, list)
        loader.adForStory = storyAd
    }
}
