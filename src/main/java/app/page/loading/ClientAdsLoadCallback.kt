/*
 * Defers a story-ads load: invoking it calls loadStoryAds on the captured loader with the stored
 * story, index and categories.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

internal class ClientAdsLoadCallback(
    private val adsCachedStorage: StoryAdsLoader,
    private val story: Story,
    private val index: Int,
    private val categories: List<String>
) : () -> Unit {
    override fun invoke() = adsCachedStorage.loadStoryAds(story, index, categories)
}
