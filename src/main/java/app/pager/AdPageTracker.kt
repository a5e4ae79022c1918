/*
 * Logs analytics for an ad page in a story each time it is resumed or paused. The invoke operator
 * returns early when the view model's non-skippable ads config is enabled, then picks a resumed or
 * paused event type. Tracking proceeds only for a real ad page in a real story while ad tracking
 * is on globally. Page, story and search details are gathered from the view model's analytics
 * tracker. They are logged as one UserActivity, then the page's tracking pixels are sent with the
 * same event type.
 */
package app.pager

import activity.ActivityTracker
import activity.StoryAnalyticsTracker
import app.page.loading.StoryData
import app.story.StoryCategoryFinder
import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.UserActivity.EventType
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.ActionTypeDto
import common.ContentHelper
import app.clips.tv.ClipsTvHelper

/**
 * Reports resumed and paused events for ad pages.
 */
internal class AdPageTracker(
    private val viewModel: StoryViewModel
) {
    @Suppress("CognitiveComplexMethod", "LongMethod", "ComplexCondition")
    suspend operator fun invoke(isPaused: Boolean, page: Page) {
        // Do not track ad events when nonSkippableAdsConfig.value > 0.0f
        if (viewModel.nonSkippableAdsConfig.enabled) return

        val storyPageState: StoryData = viewModel.storyPageState
        val tracker: StoryAnalyticsTracker = viewModel.analyticsTracker

        val story: Story = storyPageState.story
        // The when branches on the negation, so isPaused = false gives RESUMED_AD_PAGE and
        // isPaused = true gives PAUSED_AD_PAGE.
        val activityType: EventType = when (!isPaused) {
            true -> EventType.RESUMED_AD_PAGE
            false -> EventType.PAUSED_AD_PAGE
        }
        // All four checks must pass; if any fails, neither the activity nor the pixels are sent.
        @Suppress("ComplexCondition")
        if (story != Story.EMPTY && page != Page.EMPTY && page.isAd && Storyteller.isAdTrackingEnabled.get()) {
            val durationInMsec = ContentHelper.getPageDuration(
                page,
                tracker.storytellerPlayer.durationSeconds,
            )
            val categories = tracker.dataSource.categories.toList()
            // Uses the simple class name of the stories ad config as the ad strategy, or null when
            // no stories config is set.
            val adNetworkName = tracker.settingsRepository
                .getSettings()
                .adConfig.storiesConfig
                ?.let { it::class.simpleName }
            // When this is null, searchTerm, searchSort and searchFilter are all logged as null.
            val currentPage = tracker.analyticsData
            // Null when the page has no action, or the action has no type or key.
            val pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value }
            // The cast throws ClassCastException if adAnalytics is not an ActivityTracker.
            val activityTracker = tracker.adAnalytics as ActivityTracker
            val category = StoryCategoryFinder.findCategory(story, categories)
            activityTracker.logUserActivity(
                UserActivity(
                    type = activityType,
                    storyId = tracker.lastStoryId,
                    isMuted = tracker.isMuted,
                    pageId = tracker.lastPageId,
                    pageType = page.type.value,
                    pageActionType = pageActionType,
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.title,
                    pageActionUrl = page.action?.url,
                    contentLength = durationInMsec,
                    searchTerm = currentPage?.title,
                    searchSort = currentPage?.filter?.sortOrder?.serializedValue,
                    searchFilter = currentPage?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    isLive = false,
                    adId = page.adId,
                    advertiserName = page.advertiserName,
                    adType = "stories",
                    adFormat = page.standardAdMetaData?.adFormat?.toString(),
                    adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                    adPlacement = story.adPlacement.name,
                    adStrategy = adNetworkName,
                    adIndex = page.adIndex,
                    categories = story.categoryNames,
                    currentCategory = category,
                    metadata = tracker.extraProperties?.mapValues { it.value.toString() },
                ),
            )
            // Sent after the activity is logged, with the same event type.
            activityTracker.sendPixelActivity(
                activityType,
                page.trackingPixels,
            )
        }
    }
}
