package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class UpdatePageAdsCallback(
    private val adsCachedStorage: StoryAdsLoader,
    private val story: Story,
    private val page: Page,
    private val index: Int,
    private val categories: List<String>
) : () -> Unit {
    /**
     * The index passed in is the ads version snapshot captured by the collector.
     */
    override fun invoke() = adsCachedStorage.requestPageAds(story, page, index, categories)
}
