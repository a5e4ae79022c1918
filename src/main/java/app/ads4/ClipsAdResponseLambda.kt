/*
 * Success callback for a clips ad request: it builds the ad model placed after the requested clip
 * and resumes the suspended caller with it.
 */
package app.ads4

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import kotlinx.coroutines.CancellableContinuation
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.resume

class ClipsAdResponseLambda(
    val continuation: CancellableContinuation<StorytellerAd2?>,
    val adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo
) : (StorytellerAd) -> Unit {
    override fun invoke(adResponse: StorytellerAd) {
        val ad2 = StorytellerAdsManager.buildAdEntity(adResponse, adRequestInfo)
        // If the continuation was already cancelled, this resume is ignored.
        continuation.resume(ad2)
    }
}
