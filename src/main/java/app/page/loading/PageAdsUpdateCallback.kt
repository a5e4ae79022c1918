package app.page.loading

import com.torsano.domain.entities.stories.Story

internal class PageAdsUpdateCallback(
    private val adsCachedStorage: AdsCachedStorage,
    private val story: Story,
    private val index: Int,
    private val categories: List<*>
) : () -> Unit {
    /**
     * Index carries the ads version snapshot from the collector.
     */
    override fun invoke() = adsCachedStorage.updateStoryAds(story, index, categories)
}
