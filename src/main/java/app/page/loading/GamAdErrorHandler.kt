/*
 * Serves as the string error callback for one page GAM ad request. It logs the error with the
 * module and the page id under a fixed tag, then resumes the suspended request with no ad.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.pages.Page
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import storyteller.ads.StorytellerAd2

/** Logs a failed page GAM ad request and resumes the waiting coroutine without an ad. */
internal class GamAdErrorHandler(
    private val adsLoader: StorytellerAdsManager,
    private val module: StorytellerModule,
    private val page: Page,
    private val continuation: Continuation<StorytellerAd2?>
) : (String) -> Unit {
    override fun invoke(error: String) {
        adsLoader.logger.logError(
            "[$module] Error fetching page gam ad for page ${page.id}. error: \"$error\"",
            tag = "StorytellerGamLogger",
        )
        // Resuming with null lets the waiting request go on without an ad; a continuation may be
        // resumed only once, so this handler must run at most once per request.
        continuation.resume(null)
    }
}
