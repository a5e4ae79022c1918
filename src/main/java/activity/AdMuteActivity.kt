package activity

import app.clips.tv.ClipsTvHelper
import common.ContentHelper
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.UserActivity
import com.torsano.remote.dtos.ActionTypeDto
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

 class AdMuteActivity(private val tracker: StoryAnalyticsTracker) {

    /**
     * The event type follows the tracker's mute flag at call time, so the toggle must already be
     * applied before this runs.
     */
    suspend operator fun invoke() {
        (tracker.adAnalytics as ActivityTracker).logUserActivity(
            UserActivity(
                eventType = if (tracker.isMuted) {
                    UserActivity.EventType.MUTED_AD
                } else {
                    UserActivity.EventType.UNMUTED_AD
                },
                storyId = tracker.lastStoryId,
                storyName = tracker.storyState.positionOf(tracker.currentStory),
                storyTitle = tracker.currentStory.titles.longDisplay,
                shortTitle = tracker.currentStory.titles.longDisplay,
                pageCount = tracker.currentStory.pages.size,
                adId = tracker.currentPage.adId,
                adSource = tracker.currentPage.advertiserName,
                advertisingProductType = "stories",
                adFormatId = tracker.currentPage.standardAdMetaData?.adFormat?.id,
                googleAdResponseId = tracker.currentPage.standardAdMetaData?.googleAdResponseId,
                adPlacementId = tracker.currentStory.adPlacement.id,
                placementId = tracker.settingsRepository.settings.ads.placementSettings?.placement()?.id,
                categoryTitle = StoryCategoryFinder.findCategory(
                    tracker.currentStory,
                    tracker.dataSource.categories.toList(),
                ),
                categories = tracker.currentStory.categoryNames,
                storyCategories = tracker.currentStory.categories,
                eventCorrelationKey = tracker.extraProperties,
                superAttributionQuery = tracker.analyticsData?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                superAttributionAdServer = tracker.analyticsData?.filter?.sortOrder?.serializedValue,
                isSuperAttribution = tracker.analyticsData?.title,
                lastPageId = tracker.lastPageId,
                pageActionType = ActionTypeDto.Companion.fromString(tracker.currentPage.action?.type?.value).value,
                hasActionLabel = tracker.currentPage.hasAction,
                pageActionLabel = tracker.currentPage.action?.label,
                pageActionUrl = tracker.currentPage.action?.url,
                canAutoScroll = false,
                adIndex = tracker.currentPage.adIndex,
                superAttributionTagPage = tracker.adViewState.filterNotNull().first(),
                isMuted = tracker.isMuted,
                elapsedTime = ContentHelper.getPageDuration(
                    tracker.currentPage,
                    tracker.storytellerPlayer.playbackPosition(),
                ),
            )
        )
    }
}
