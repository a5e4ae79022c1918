/*
 * Defers a call to requestStoryAds on the loader with the captured story, index and categories; no
 * page is involved.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class PageAdsUpdateCallback(
    private val adsCachedStorage: StoryAdsLoader,
    private val story: Story,
    private val index: Int,
    private val categories: List<String>
) : () -> Unit {
    override fun invoke() = adsCachedStorage.requestStoryAds(story, index, categories)
}
