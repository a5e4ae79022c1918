package app.page.loading

import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.pages.Page
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Logs a failed page GAM ad request and resumes the waiting coroutine without an ad. */
internal class GamAdErrorHandler(
    private val adsLoader: StorytellerAdsLoader,
    private val module: StorytellerModule,
    private val page: Page,
    private val continuation: Continuation<Any?>
) : (String) -> Unit {
    /**
     * The error text is logged with the module and page id before resuming.
     */
    override fun invoke(error: String) {
        adsLoader.loggingService.logError(
            "[$module] Error fetching page gam ad for page ${page.id}. error: \"$error\"",
            tag = "StorytellerGamLogger",
        )
        // Resuming with null means no ad. The handler must run at most once, since a continuation
        // resumes only once.
        continuation.resume(null)
    }
}
