/*
 * Error callback for a client ad fetch: it logs the failure with one shared exception instance,
 * then resumes the waiting coroutine with null so the caller gets no ad.
 */
package app.ads4

import kotlinx.coroutines.CancellableContinuation
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.resume

class ClientAdsErrorLambda(
    val adsManager: StorytellerAdsManager,
    val continuation: CancellableContinuation<StorytellerAd2?>
) : () -> Unit {
    override fun invoke() {
        adsManager.logger.error(
            "Error fetching client ads",
            "Storyteller",
            ClientAdsFetchException.instance
        )
        continuation.resume(null)
    }
}
