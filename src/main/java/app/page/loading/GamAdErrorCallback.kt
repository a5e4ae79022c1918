/*
 * Logs a failed story ad request from one module and resumes the waiting continuation with null,
 * so the suspended request sees the same result as "no ad".
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.entities.stories.Story
import storyteller.ads.StorytellerAd2
import com.torsano.domain.ads.ports.StorytellerModule
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GamAdErrorCallback(
    private val adLoader: StorytellerAdsManager,
    private val module: StorytellerModule,
    private val story: Story,
    private val continuation: Continuation<StorytellerAd2?>,
) : (String) -> Unit {
    override fun invoke(error: String) {
        adLoader.logger.logError(
            "[$module] Error fetching story gam ad for story ${story.id}. error: \"$error\"",
            tag = "StorytellerGamLogger",
        )
        // A continuation may be resumed only once, so this must be the only resume for this
        // request.
        continuation.resume(null)
    }
}
