/*
 * Asks the load-ads-between-pages use case for the ad of one story page, passing its index and
 * module names. The result overwrites the loader's adForStory, so a later call replaces an earlier
 * result.
 */
package app.page.loading

import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class StoryPageLoadCoroutine(
  private val loader: StoryAdsLoader,
  private val story: Story,
  private val page: Page,
  private val index: Int,
  private val modules: List<String>
) {

  suspend operator fun invoke() {
    loader.adForStory =
      loader.loadAdsBetweenPagesUseCase.getPageAd(story, page, index, modules)
  }
}
