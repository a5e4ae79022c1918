/*
 * Increments the loader's adsVersion, then runs an InsertAdPagesJob for this ad slot and page as
 * the block of coroutineScope, so run suspends until that job and every child coroutine it starts
 * have finished.
 */
package app.page.loading

import app.ads.usecases.InsertAdPagesJob
import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.coroutineScope
import storyteller.ads.StorytellerAd2 as StorytellerAd

internal class DispatchPageAdJob(
    private val loader: StoryAdsManager,
    private val adSlot: StorytellerAd?,
    private val page: Page,
) {
    suspend fun run() {
        loader.adsVersion++
        coroutineScope(
            InsertAdPagesJob(
                ad = adSlot,
                page = page,
                storyAdsContext = loader.updatePagesWithAdsUseCase,
                false,
                null,
            )
        )
    }
}
