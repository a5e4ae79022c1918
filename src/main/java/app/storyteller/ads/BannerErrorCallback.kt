/*
 * Error callback for one banner request. It logs the message with the clip id and resumes the
 * waiting coroutine with null, so fetchBannerFromModules moves on to the next module instead of
 * failing.
 */
package app.storyteller.ads

import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BannerErrorCallback(
    private val service: ClipBottomBannerAdService,
    private val clipId: String,
    private val continuation: CancellableContinuation<BannerStandardAd?>,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        service.loggingService.logError(
            "Bottom banner error for clip $clipId: $errorMessage",
            null,
            "ClipBottomBannerAdService",
        )
        continuation.resume(null)
    }
}
