/*
 * Turns a fetched ad into an ad model through the ads manager and resumes a suspended caller with
 * that model. Before doing so, it records the story's id in the manager's shown-ad set unless the
 * ad is native.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import app.settings.entities.ActionType
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.stories.Story
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.Continuation

class AdResponseCallback(
    private val loader: StorytellerAdsManager,
    private val story: Story,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val continuation: Continuation<StorytellerAd2>
) : Function1<StorytellerAd, Unit> {
    override fun invoke(storytellerAd: StorytellerAd) {
        val ad = storytellerAd
        val story = this.story

        val standardAd = ad.standardAd
        // A missing standard ad counts as not native, so the story id is still added to the
        // shown-ad set.
        val isNativeAd = standardAd != null && standardAd.isNativeAd

        if (!isNativeAd) {
            loader.shownAdIds.add(story.id)
        }

        val storyId = story.id
        val categoryIds = story.categories
        val adPodIndex = requestInfo.adIndex
        val storytellerAdAction = ad.storytellerAdAction
        // An ad with no action, or with an action whose type is null, falls back to WEB.
        val actionType = storytellerAdAction?.type ?: ActionType.WEB

        val result = loader.createAdModel(
            ad,
            false,
            storyId,
            null,
            actionType,
            categoryIds,
            adPodIndex
        )

        // A continuation can be resumed only once, so this callback must run at most once per
        // request.
        continuation.resumeWith(Result.success(result))
    }
}
