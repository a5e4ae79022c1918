/*
 * Loads the story ad for one story position and stores it in the loader's `storyAdsAfter`,
 * overwriting any earlier value.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope

class AdRequestFetcher(
    private val loader: StoryAdsLoader,
    private val story: Story,
    private val index: Int,
    private val categories: List<String>,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The coroutine scope receiver is not used. The call only suspends until the story-ad use case
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val storyLoader =
            loader.loadAdsBetweenStoriesUseCase
        loader.storyAdsAfter = storyLoader.getStoryAd(story, index, categories)
    }
}
