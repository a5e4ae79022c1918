package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.page.loading.StorytellerAdsLoader
import com.torsano.domain.entities.stories.Story

class AdStoryChecker(val storyAdsRepository: NoOpMarkerThree) {
    /**
     * Throws if the repository is not a StorytellerAdsLoader; excluded ids override listed ones.
     */
    fun isAdStory(story: Story): Boolean = (storyAdsRepository as StorytellerAdsLoader).let {
        it.adStoryIds.contains(story.id) && !it.excludedAdStoryIds.contains(story.id)
    }
}
