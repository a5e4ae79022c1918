/*
 * Fetches one ad for a page. It first waits for an ad context, then asks each module in order and
 * suspends on each request until that module's ad or error callback resumes it. The first non-null
 * ad ends the loop. If no module delivers one, the page's entry in pageAdIds is removed. The outer
 * continuation is resumed once per invoke, on every path.
 */
package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import storyteller.ads.StorytellerAd2

/** Tries each module in turn and resumes [continuation] with the first ad delivered, or null. */
internal class GamAdFetchCoroutine(
  private val loader: StorytellerAdsManager,
  private val page: Page,
  private val modules: List<StorytellerModule>,
  private val continuation: Continuation<StorytellerAd2?>,
  private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
  private val story: Story
) {

  suspend operator fun invoke() {
    val adContext = loader.adsContextProvider.awaitAdContext()
    // With no ad context no module can be asked, so the caller gets null at once and no module is
    // tried.
    if (adContext == null) {
      loader.logger.error(
        "Error fetching gam ad for page ${page.id}: AdContext is null",
        tag = "StorytellerGamLogger"
      )
      continuation.resume(null)
      return
    }
    adContext.setDesignatedEntity(null, page.id)
    var foundAd: StorytellerAd2? = null
    for (module in modules) {
      loader.logger.log(
        "Requesting gam ad for page ${page.id} using module $module",
        "StorytellerGamLogger"
      )
      // Both callbacks receive cont, so this request stays suspended until one of them resumes it.
      // Modules are therefore asked one after another, never at the same time.
      val ad =
        suspendCoroutine<StorytellerAd2?> { cont ->
          val adCallback =
            PageAdCallback(loader, story, page, requestInfo, cont)
          val errCallback = GamAdErrorHandler(loader, module, page, cont)
          module.getAd(adContext, requestInfo, adCallback, errCallback)
        }
      if (ad != null) {
        loader.logger.log("Gam ad for page ${page.id} fetched", "StorytellerGamLogger")
        foundAd = ad
        break
      }
    }
    if (foundAd == null) {
      // For 1 module the message reads "1 module has no gam ads." and for 3 it reads "3 modules
      // have no gam ads.". Only sizes above 1 take the plural, so 0 modules reads "0 module has".
      loader.logger.error(
        "${modules.size} module${if (modules.size > 1) "s have" else " has"} no gam ads.",
        tag = "StorytellerGamLogger"
      )
      loader.pageAdIds.remove(page.id)
    }
    continuation.resume(foundAd)
  }
}
