/*
 * Filters story/page pairs through the page-ad policy. A pair is forwarded unchanged when
 * shouldShowPageAd accepts its page, and otherwise null is emitted in its place, so downstream
 * receives one value per input.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class PageFilterCollector(
    private val upstream: FlowCollector<Pair<Story, Page>?>,
    private val owner: StoryAdsManager,
) : FlowCollector<Pair<Story, Page>> {
    override suspend fun emit(value: Pair<Story, Page>) {
        val (story, page) = value
        upstream.emit(
            if (owner.shouldRequestAdForPageUseCase.shouldShowPageAd(page)) {
                Pair(story, page)
            } else {
                null
            }
        )
    }
}
