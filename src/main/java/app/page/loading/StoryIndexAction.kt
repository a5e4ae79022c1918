package app.page.loading

import com.torsano.domain.entities.stories.Story

/**
 * Deferred call that loads between-stories ads after this story at the captured version.
 */
class StoryIndexAction(private val controller: StoryAdsLoader, private val story: Story, private val index: Int, private val categories: List<String>) : () -> Unit {

    override fun invoke() {
        controller.requestStoryAds(story, index, categories)
    }
}
