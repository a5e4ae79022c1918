/*
 * Plain-Continuation form of the clips success callback, used by fetchStandardAds through
 * suspendCoroutine; a second resume on the same continuation throws IllegalStateException, so each
 * module may call it at most once.
 */
package app.ads4

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClipsAdResumeLambda(
    val adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    val continuation: Continuation<StorytellerAd2?>
) : (StorytellerAd) -> Unit {
    override fun invoke(ad: StorytellerAd) {
        val ad2 = StorytellerAdsManager.buildAdEntity(ad, adRequestInfo)
        continuation.resume(ad2)
    }
}
