/*
 * A deferred action that calls requestPageAds with the captured story, page, index and categories.
 * PageSelectionCollector supplies the ads version as the index.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

class PageUpdateAction(private val controller: StoryAdsLoader, private val story: Story, private val page: Page, private val index: Int, private val categories: List<String>) : () -> Unit {

    override fun invoke() {
        controller.requestPageAds(story, page, index, categories)
    }
}
