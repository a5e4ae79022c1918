/*
 * Logs a muted-ad or unmuted-ad user activity for the page the shared StoryAnalyticsTracker is
 * currently showing. Story, page, ad, search and settings fields are all read from the tracker at
 * call time. Building the event suspends until the tracker's ad view flow holds a non-null value,
 * so nothing is logged before an ad view exists.
 */
package activity

import app.clips.tv.ClipsTvHelper
import common.ContentHelper
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.UserActivity
import com.torsano.remote.dtos.ActionTypeDto
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class AdMuteActivity(private val tracker: StoryAnalyticsTracker) {

    /**
     * Fails with ClassCastException if the tracker's adAnalytics is not an ActivityTracker. Kotlin
     * evaluates the constructor arguments in order, so every field before adView is read before
     * the wait for an ad view, and isMuted and contentLength are read after it. Optional metadata,
     * action and search fields become null when their source is null instead of failing.
     */
    suspend operator fun invoke() {
        (tracker.adAnalytics as ActivityTracker).logUserActivity(
            UserActivity(
                type = if (tracker.isMuted) {
                    // isMuted is read here when the event is built: true yields MUTED_AD and false
                    // yields UNMUTED_AD.
                    UserActivity.EventType.MUTED_AD
                } else {
                    UserActivity.EventType.UNMUTED_AD
                },
                storyId = tracker.lastStoryId,
                storyIndex = tracker.storyState.getStoryNumber(tracker.currentStory),
                storyTitle = tracker.currentStory.titles.longDisplay,
                storyDisplayTitle = tracker.currentStory.titles.longDisplay,
                storyPageCount = tracker.currentStory.pages.size,
                adId = tracker.currentPage.adId,
                advertiserName = tracker.currentPage.advertiserName,
                adType = "stories",
                adFormat = tracker.currentPage.standardAdMetaData?.adFormat?.toString(),
                adResponseIdentifier = tracker.currentPage.standardAdMetaData?.googleAdResponseId,
                adPlacement = tracker.currentStory.adPlacement.name,
                adStrategy = tracker.settingsRepository.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                currentCategory = StoryCategoryFinder.findCategory(
                    tracker.currentStory,
                    tracker.dataSource.categories.toList(),
                ),
                categories = tracker.currentStory.categoryNames,
                categoryDetails = tracker.currentStory.categories,
                metadata = tracker.extraProperties?.mapValues { it.value.toString() },
                searchFilter = tracker.analyticsData?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                searchSort = tracker.analyticsData?.filter?.sortOrder?.serializedValue,
                searchTerm = tracker.analyticsData?.title,
                pageId = tracker.lastPageId,
                pageActionType = tracker.currentPage.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                pageHasAction = tracker.currentPage.hasAction,
                pageActionText = tracker.currentPage.action?.title,
                pageActionUrl = tracker.currentPage.action?.url,
                isLive = false,
                adIndex = tracker.currentPage.adIndex,
                adView = tracker.adViewState.filterNotNull().first(),
                isMuted = tracker.isMuted,
                contentLength = ContentHelper.getPageDuration(
                    tracker.currentPage,
                    tracker.storytellerPlayer.durationSeconds,
                ),
            )
        )
    }
}
