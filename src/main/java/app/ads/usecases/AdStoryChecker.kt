/*
 * Treats a story as an ad only when the repository, cast to StorytellerAdsManager, lists its id as
 * a story ad not yet shown.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.ads4.StorytellerAdsManager
import com.torsano.domain.entities.stories.Story

class AdStoryChecker(val storyAdsRepository: NoOpMarkerThree) {
    fun isAdStory(story: Story): Boolean = (storyAdsRepository as StorytellerAdsManager).let {
        it.storyAdIds.contains(story.id) && !it.shownAdIds.contains(story.id)
    }
}
