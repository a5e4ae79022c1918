/*
 * Callback for a failed page ad request: it logs the error with the client ads error code, then
 * resumes the waiting coroutine with null so the caller gets no ad.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageAdErrorHandler(
    private val owner: StorytellerAdsManager,
    private val continuation: Continuation<Nothing?>
) : () -> Unit {

    override fun invoke() {
        owner.logger.logError(
            "Error fetching page client ads",
            "Storyteller",
            ClientAdsException.CLIENT_ADS_ERROR
        )
        continuation.resume(null)
    }
}
