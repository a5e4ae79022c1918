package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/** Loads the ad shown for a page and stores it on the loader. */
internal class FetchPageAdsJob(
    private val holder: StoryAdsLoader,
    private val story: Story,
    private val page: Page,
    private val position: Int,
    private val placements: List<StorytellerAdPlacement>
) {
    /**
     * Overwrites any earlier adForPage on the holder; the last finished run wins.
     */
    suspend fun run() {
        holder.adForPage = holder.loadAdsBetweenPagesUseCase.getPageAd(
            story = story,
            page = page,
            storyPosition = position,
            adPlacements = placements
        )
    }
}
