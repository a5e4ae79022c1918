/*
 * Flow collector stage that forwards a story and page pair to the wrapped collector only when
 * shouldRequestAdForPageUseCase says the page should show an ad; every other pair is dropped.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class PageFilterFlow(
    private val upstream: FlowCollector<Pair<Story, Page>>,
    private val owner: StoryAdsManager
) : FlowCollector<Pair<Story, Page>> {
    override suspend fun emit(value: Pair<Story, Page>) {
        val (currentStory, page) = value
        if (owner.shouldRequestAdForPageUseCase.shouldShowPageAd(page)) {
            upstream.emit(Pair(currentStory, page))
        }
    }
}
