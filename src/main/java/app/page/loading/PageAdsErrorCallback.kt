/*
 * Logs a client-ads error, then resumes the waiting continuation with null, so the suspended
 * request completes with no ad.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import storyteller.ads.StorytellerAd2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageAdsErrorCallback(
    private val adsRequestHandler: StorytellerAdsManager,
    private val continuation: Continuation<StorytellerAd2?>
) : () -> Unit {

    override fun invoke() {
        adsRequestHandler.logger.error(
            "Error fetching page client ads",
            "Storyteller",
            ClientAdsException.CLIENT_ADS_ERROR
        )
        // Resuming this continuation a second time would throw IllegalStateException.
        continuation.resume(null)
    }

}
