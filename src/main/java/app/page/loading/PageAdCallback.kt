/*
 * Resumes a suspended ad request with an ad model once an ad arrives. invoke builds the model
 * through StorytellerAdsManager.createAdModel from the received ad and the captured story,
 * optional page and request info. It then resumes the continuation with that model, so it must run
 * at most once, because a continuation can be resumed only once.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import app.settings.entities.ActionType
import storyteller.ads.StorytellerAd2
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageAdCallback(
    private val adsRequestHandler: StorytellerAdsManager,
    private val story: Story,
    private val page: Page?,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val continuation: Continuation<StorytellerAd2?>
) : (StorytellerAd) -> Unit {
    override fun invoke(storytellerAd: StorytellerAd) {
        // A non-null page marks the ad as interstitial, and an ad with no action type falls back
        // to WEB.
        continuation.resume(
            adsRequestHandler.createAdModel(
                ad = storytellerAd,
                isInterstitial = page != null,
                oppositeId = story.id,
                uiReference = page?.id,
                platform = storytellerAd.storytellerAdAction?.type ?: ActionType.WEB,
                categories = story.categories,
                adIndex = requestInfo.adIndex
            )
        )
    }


}
