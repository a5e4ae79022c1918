/*
 * Gets a standard ad for a clip from a list of ad modules. It waits for the ad context, marks the
 * context with the clip's content id, then asks each module in turn and returns the first ad. Null
 * means there was no context or no module delivered an ad.
 */
package app.ads4

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.StorytellerModule
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import storyteller.ads.StorytellerAd2

suspend fun StorytellerAdsManager.fetchStandardAds(
    adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    list: List<StorytellerModule>
): StorytellerAd2? {
    logger.log("Requesting gam ad for clip ${adRequestInfo.itemInfo.contentId}", "Storyteller")
    val adContext = adsContextProvider.awaitAdContext()
    if (adContext == null) {
        logger.error("Error fetching gam ads for clip ${adRequestInfo.itemInfo.contentId}: AdContext is null")
        return null
    }
    adContext.setDesignatedEntity(null, null, adRequestInfo.itemInfo.contentId)
    // Modules are asked one after another until one of them delivers an ad
    for (module in list) {
        // Both callbacks resume this suspension, the error one with null, so a failing module lets
        // the loop go on to the next one.
        val result = suspendCoroutine<StorytellerAd2?> {
            module.getAd(
                adContext,
                adRequestInfo,
                ClipsAdResumeLambda(adRequestInfo, it),
                { _ -> it.resume(null) }
            )
        }
        if (result != null) {
            return result
        } else {
            logger.log("Module [$module] doesn't have standard ads", "Storyteller")
        }
    }
    // Also reached at once when the list is empty.
    logger.error("All Modules don't have standard ads")
    return null
}
