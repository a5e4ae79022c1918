package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.ads4.StorytellerAdsManager
import com.torsano.domain.entities.stories.Story

/**
 * Domain service for tracking story ads state
 * Records a story ad as shown and no longer pending
 */
internal class StoryAdsTracker(private val storyAdsRepository: NoOpMarkerThree) {
    /**
     * The repository must be a StorytellerAdsLoader, or the cast throws ClassCastException. The
     * story id moves from pending to shown.
     */
    fun recordStoryAdsSeen(story: Story) {
        val repository = storyAdsRepository as StorytellerAdsManager
        repository.shownAdIds.add(story.id)
        repository.storyAdIds.remove(story.id)
    }
}
