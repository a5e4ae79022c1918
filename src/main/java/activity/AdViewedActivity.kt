/*
 * Logs a FINISHED_AD user activity for one story and page. These are passed in explicitly and
 * combined with search, settings and mute state read from the shared StoryAnalyticsTracker. It
 * waits for a non-null ad view before building the event, so every field is read after the ad view
 * is available.
 */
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

/**
 * Keeps the story and page from construction, so the ad, action and category fields describe them
 * even if the tracker's current page changes before the ad view arrives.
 */
internal class AdViewedActivity(
    private val tracker: StoryAnalyticsTracker,
    private val story: Story,
    private val page: Page,
) {

    /**
     * Fails with ClassCastException when adAnalytics is not an ActivityTracker. Missing ad
     * metadata, action or search data yields null fields rather than an error.
     */
    suspend operator fun invoke() {
        // Suspends until the ad view is available
        val pageWrapper = tracker.adViewState.filterNotNull().first()
        (tracker.adAnalytics as ActivityTracker).logUserActivity(
            UserActivity(
                type = UserActivity.EventType.FINISHED_AD,
                adView = pageWrapper,
                storyId = tracker.lastStoryId,
                pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                pageHasAction = page.hasAction,
                pageActionText = page.action?.title,
                pageActionUrl = page.action?.url,
                contentLength = ContentHelper.getPageDuration(
                    page,
                    tracker.storytellerPlayer.durationSeconds,
                ),
                adId = page.adId,
                advertiserName = page.advertiserName,
                adType = "stories",
                adFormat = page.standardAdMetaData?.adFormat?.toString(),
                adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                isLive = false,
                adPlacement = story.adPlacement.name,
                adStrategy = tracker.settingsRepository.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                searchTerm = tracker.analyticsData?.title,
                searchSort = tracker.analyticsData?.filter?.sortOrder?.serializedValue,
                searchFilter = tracker.analyticsData?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                pageType = page.type.value,
                pageId = tracker.lastPageId,
                currentCategory = StoryCategoryFinder.findCategory(story, tracker.dataSource.categories.toList()),
                categories = story.categoryNames,
                isMuted = tracker.isMuted,
                metadata = tracker.extraProperties?.mapValues { it.value.toString() },
                adIndex = page.adIndex,
            )
        )
    }
}
