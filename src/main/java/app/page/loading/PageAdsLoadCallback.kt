/*
 * Defers a page-ads load: invoking it calls loadPageAds with the captured story, page, index and
 * categories.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class PageAdsLoadCallback(
    private val adsCachedStorage: StoryAdsLoader,
    private val story: Story,
    private val page: Page,
    private val index: Int,
    private val categories: List<String>
) : () -> Unit {
    override fun invoke() = adsCachedStorage.loadPageAds(story, page, index, categories)
}
