/*
 * Callback for a successful page ad response. It records the page id in the owner's pageAdIds,
 * then resumes the waiting coroutine with the ad the owner builds from the response, request info
 * and page.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.pages.Page
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageAdResponseHandler(
    private val owner: StorytellerAdsManager,
    private val page: Page,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val continuation: Continuation<StorytellerAd2?>
) : (StorytellerAd) -> Unit {

    override fun invoke(adResponse: StorytellerAd) {
        // The id is added before resuming, so the page is already marked when the suspended caller
        // continues.
        owner.pageAdIds.add(page.id)
        continuation.resume(owner.createPageAd(adResponse, requestInfo, page, emptyList()))
    }
}
