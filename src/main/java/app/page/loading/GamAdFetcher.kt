/*
 * Fetches a story ad by asking each module in list order and stopping at the first non-null ad. It
 * then resumes the caller's continuation with that ad, or with null. Each module's callback-based
 * `getAd` is bridged into a suspension with `suspendCoroutine`. The response and error callbacks
 * share that per-module continuation.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.stories.Story
import storyteller.ads.StorytellerAd2
import ads2.AdContextFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class GamAdFetcher(
    private val adLoader: StorytellerAdsManager,
    private val story: Story,
    private val categories: List<StorytellerModule>,
    private val continuation: Continuation<StorytellerAd2?>,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adLoader.logger.log(
            "Requesting gam ad for story ${story.id}",
            tag = "StorytellerGamLogger",
        )
        // The provider must be an `AdContextFetcher`. Any other type throws `ClassCastException`
        // here.
        val adContext = (adLoader.adsContextProvider as AdContextFetcher).awaitAdContext()
        if (adContext == null) {
            adLoader.logger.logError(
                "Error fetching gam ad for story ${story.id}: AdContext is null",
                tag = "StorytellerGamLogger",
            )
            continuation.resume(null)
            return
        }
        adContext.setDesignatedEntity(story.id)
        var result: StorytellerAd2? = null
        for (module in categories) {
            adLoader.logger.log(
                "Requesting gam ad for story ${story.id} using module $module",
                tag = "StorytellerGamLogger",
            )
            // The lambda parameter shadows the `continuation` field, so the callbacks resume only
            // this module's suspension, not the caller's.
            result = suspendCoroutine { continuation ->
                module.getAd(
                    adContext,
                    requestInfo,
                    AdResponseCallback(adLoader, story, requestInfo, continuation),
                    GamAdErrorCallback(adLoader, module, story, continuation),
                )
            }

            if (result != null) break
        }

        // Reached when every module returned null, or when the list is empty. The story's entry in
        // `storyAdIds` is dropped in that case.
        if (result == null) {
            adLoader.storyAdIds.remove(story.id)
            // The message reads "3 modules have no gam ads." for three modules, and "1 module has"
            // for one or zero.
            adLoader.logger.logError(
                "${categories.size} module" + (if (categories.size > 1) "s have" else " has") + " no gam ads.",
                tag = "StorytellerGamLogger",
            )
            continuation.resume(null)
        } else {
            adLoader.logger.log(
                "Gam ad for story ${story.id} fetched",
                tag = "StorytellerGamLogger",
            )
            continuation.resume(result)
        }
    }
}
