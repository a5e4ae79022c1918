package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

/**
 * PageAdsFlow's collector: asks the page-ads use case for the ad after each (story, page) that
 * passed the page policy and hands on (page, ad); a page with no ad is dropped.
 */
internal class PageAdsMapper(
    private val upstream: FlowCollector<Pair<Page, Any>>,
    private val owner: StoryAdsManager,
    private val categories: List<String>,
) : FlowCollector<Pair<Story, Page>> {
    override suspend fun emit(value: Pair<Story, Page>) {
        val (story, page) = value
        val ad = owner.loadAdsBetweenPagesUseCase.getPageAd(story, page, owner.adsVersion, categories) ?: return
        upstream.emit(Pair(page, ad))
    }
}
