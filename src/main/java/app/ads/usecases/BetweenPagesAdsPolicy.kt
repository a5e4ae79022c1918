package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.page.loading.StoryPagerViewModel
import app.ads4.StorytellerAdsManager
import app.page.loading.TextState
import app.stories.pipeline.SettingsRepository
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import ui.common.TimeUtils

class BetweenPagesAdsPolicy internal constructor(val storyAdsRepository: NoOpMarkerThree, internal val storiesDataModel: StoryPagerViewModel, val settingRepository: SettingsRepository, val betweenStoryPagesAdsCounter: TextState) {
    fun shouldShowPageAd(page: Page): Boolean {
        // Get ad configuration
        val adConfig = settingRepository.getSettings().adConfig.storiesConfig

        // Without a "between pages" configuration, rely on the ad pages known to the repository
        if (adConfig !is StoryAdsConfiguration.BetweenPages) {
            // The cast throws if the repository is not a StorytellerAdsLoader, so only that
            // implementation is supported here.
            val betweenStoriesShouldAppear = (storyAdsRepository as StorytellerAdsManager).let {
                // A page counts as an ad page only when listed and not excluded; exclusion wins
                // over listing.
                val isAdPage = it.pageAdIds.contains(page.id) && !it.shownAdIds.contains(page.id)

                // No source story so we don't show the ad
                val pageStory = storiesDataModel.getStoryById(page.storyId) ?: return@let false

                // Check if next page from source story is an ad
                val storiesCopy = pageStory.pages.distinctBy { it.id }
                val currentIndex = storiesCopy.indexOfFirst { it.id == page.id }
                if (currentIndex == -1) return@let false

                // The last page has no next page, so getOrNull yields null and the result falls
                // back to false.
                val isNextStoryAnAd = storiesCopy.getOrNull(currentIndex + 1)?.isNativeAd ?: false

                // An ad is suppressed when the next page is already a native ad, so two ads never
                // sit back to back.
                isAdPage && !isNextStoryAnAd
            }

            return betweenStoriesShouldAppear
        }

        val betweenPages = adConfig

        val nextIndex = betweenStoryPagesAdsCounter.index
        val firstIndex = betweenPages.initialIndex

        // With initialIndex 2 and frequency 3, indexes 2, 5 and 8 show an ad, while 0 and -1 never
        // do.
        val shouldBeDisplayedAfterInitialIndexes =
            nextIndex == firstIndex ||
                    // exclude negative numbers if initialIndex is higher the nextAdAt
                    (nextIndex - firstIndex) % betweenPages.frequency == 0 && nextIndex > firstIndex

        return shouldBeDisplayedAfterInitialIndexes
    }
}
