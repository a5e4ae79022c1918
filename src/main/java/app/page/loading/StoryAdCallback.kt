/*
 * Resumes a suspended story-ad request once an ad arrives. The story's id is recorded in
 * storyAdIds, and the continuation then resumes with the page ad that createPageAd builds from the
 * response, the request info and the story's categories.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import storyteller.ads.StorytellerAd2
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.stories.Story
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StoryAdCallback(
    private val adsRequestHandler: StorytellerAdsManager,
    private val story: Story,
    private val info: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val continuation: Continuation<StorytellerAd2?>
) : (StorytellerAd) -> Unit {
    override fun invoke(adResponse: StorytellerAd) {
        adsRequestHandler.storyAdIds.add(story.id)
        continuation.resume(adsRequestHandler.createPageAd(adResponse,info,null,story.categories))
    }
}
