/*
 * Takes a page and its ad, asks the ads manager for the job that handles that pair, and runs the
 * job on the manager's main dispatcher, suspending until it finishes.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.withContext
import storyteller.ads.StorytellerAd2

internal class PageFetchCoroutine(private val source: StoryAdsManager) : suspend (Pair<Page, StorytellerAd2>) -> Unit {

  override suspend fun invoke(pair: Pair<Page, StorytellerAd2>) {
    val page = pair.first
    val ad = pair.second
    val job = source.nextPageAdJob(ad, page)
    withContext(source.mainDispatcher) { job.invoke(this) }
  }
}
