/*
 * Completion callback for one banner request. It resumes the waiting coroutine with the ad's
 * standard ad when that is a BannerStandardAd, and with null otherwise, which the caller treats as
 * no fill.
 */
package app.storyteller.ads

import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BannerAdContinuation(
    private val continuation: CancellableContinuation<BannerStandardAd?>,
) : (StorytellerAd) -> Unit {
    override fun invoke(ad: StorytellerAd) {
        val standardAd = ad.standardAd as? BannerStandardAd
        continuation.resume(standardAd)
    }
}
