package activity

import app.clips.tv.ClipsTvHelper
import common.ContentHelper
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.ActionTypeDto
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

 class AdViewedActivity(
    private val tracker: StoryAnalyticsTracker,
    private val story: Story,
    private val page: Page,
) {

    /**
     * Sends a FINISHED_AD event for the given story and page rather than the tracker's current
     * ones.
     */
    suspend operator fun invoke() {
        // Suspends until the ad view is available
        val pageWrapper = tracker.adViewState.filterNotNull().first()
        (tracker.adAnalytics as ActivityTracker).logUserActivity(
            UserActivity(
                eventType = UserActivity.EventType.FINISHED_AD,
                superAttributionTagPage = pageWrapper,
                storyId = tracker.lastStoryId,
                pageActionType = ActionTypeDto.Companion.fromString(page.action?.type?.value).value,
                hasActionLabel = page.hasAction,
                pageActionLabel = page.action?.label,
                pageActionUrl = page.action?.url,
                elapsedTime = ContentHelper.getPageDuration(
                    page,
                    tracker.storytellerPlayer.playbackPosition(),
                ),
                adId = page.adId,
                adSource = page.advertiserName,
                advertisingProductType = "stories",
                adFormatId = page.standardAdMetaData?.adFormat?.id,
                googleAdResponseId = page.standardAdMetaData?.googleAdResponseId,
                isAutoPlay = false,
                adPlacementId = story.adPlacement.id,
                placementId = tracker.settingsRepository.settings.ads.placementSettings?.placement()?.id,
                isSuperAttribution = tracker.analyticsData?.title,
                superAttributionAdServer = tracker.analyticsData?.filter?.sortOrder?.serializedValue,
                superAttributionQuery = tracker.analyticsData?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                additionalPlacementInfo = page.type.value,
                lastPageId = tracker.lastPageId,
                categoryTitle = StoryCategoryFinder.findCategory(story, tracker.dataSource.categories.toList()),
                categories = story.categoryNames,
                isMuted = tracker.isMuted,
                eventCorrelationKey = tracker.extraProperties,
                adIndex = page.adIndex,
            )
        )
    }
}
