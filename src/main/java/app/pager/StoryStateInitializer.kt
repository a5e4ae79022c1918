/*
 * Sets up the story progress holder when a viewer starts. It copies the scope, playback mode,
 * opened reason and extra properties from the view model, and builds the page-context state and
 * the UI flow over it. If a story and page are already set, it sends analytics events for the
 * opened story and page. It then starts the view timer and launches collectors for page changes,
 * story changes and UI state on the view model's scope.
 */
package app.pager

import activity.StoryPageContext
import app.page.loading.AdScopeId
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoryStateInitializer(private val viewModel: StoryViewModel2) {
    suspend fun initialize() {
        viewModel.progressHolder.value.apply {
            // Muted exactly when pageStore is an AdScopeId.
            isMuted = viewModel.pageStore is AdScopeId
            analyticsScope = viewModel.pageStore
            playbackMode = viewModel.playbackMode
            coroutineScope = viewModel.scope
            extraProperties = viewModel.storyIndexMap
            openedReason = viewModel.openedReason

            dataSource.categories

            // Create new Ui state
            val pageContext = MutableStateFlow(
                StoryPageContext(currentStory, currentPage, openedReason),
            )
            // The same MutableStateFlow is stored as pageState and wrapped as uiState, so later
            // values written to pageState reach uiState collectors.
            pageState = pageContext
            uiState = flow { emitAll(pageContext) }
            trackingState = 1

            // Check if there already is a story and page
            if (currentStory != Story.EMPTY && currentPage != Page.EMPTY) {
                // Did we already complete the story?
                val storyRead = storyState.isStoryRead(currentStory)

                // Single page stories are immediately completed
                val singlePageStory = currentStory.pageIds.size == 1

                // Only non-ad pages and stories update lastPageId and lastStoryId, so an ad leaves
                // the previous ids in place.
                if (!currentPage.isAd) lastPageId = currentPage.id

                if (!currentStory.isAd) lastStoryId = currentStory.id

                // Add +1 to offset the spacer
                val storyIndex = storyState.pagerStories.value.indexOf(currentStory) + 1
                // storyIndex example: a story third in pagerStories has indexOf 2 and order 3
                // after the spacer offset. A story missing from the list gives -1 + 1 = 0.
                val pageIndex = storyState.getPageNumber(currentPage)
                val reason = openedReason

                val padMode = playbackMode

                // The opened-story and opened-page events are sent in this order and carry the
                // same story order, page number, categories and extra properties.
                analytics.trackOpenedStory(
                    story = currentStory,
                    order = storyIndex,
                    read = storyRead,
                    page = currentPage,
                    pageOrder = pageIndex,
                    trigger = reason,
                    playbackMode = padMode,
                    categories = dataSource.categories.toList(),
                    sourceCategory = analyticsData,
                    autoModeEnabled = isAdPaused,
                    restarted = sdkConfig.isSubtitlesOn(),
                    extraProperties = extraProperties,
                )

                // Add +1 to offset the spacer
                analytics.trackOpenedPage(
                    story = currentStory,
                    order = storyState.pagerStories.value.indexOf(currentStory) + 1,
                    page = currentPage,
                    pageOrder = storyState.getPageNumber(currentPage),
                    trigger = openedReason,
                    categories = dataSource.categories.toList(),
                    playbackMode = playbackMode,
                    sourceCategory = analyticsData,
                    autoModeEnabled = isAdPaused,
                    restarted = sdkConfig.isSubtitlesOn(),
                    extraProperties = extraProperties,
                )

                // A story whose pageIds has exactly one entry also gets a completed-story event at
                // open.
                if (singlePageStory) {
                    analytics.trackCompletedStory(
                        story = currentStory,
                        order = storyState.pagerStories.value.indexOf(currentStory) + 1,
                        page = currentPage,
                        pageOrder = storyState.getPageNumber(currentPage),
                        categories = dataSource.categories.toList(),
                        playbackMode = playbackMode,
                        sourceCategory = analyticsData,
                        autoModeEnabled = isAdPaused,
                        restarted = sdkConfig.isSubtitlesOn(),
                        extraProperties = extraProperties,
                    )
                }
            }

            // Starts the view timer only if it is not already active, so calling initialize again
            // does not restart it.
            viewTimer.let { if (!it.isActive) it.start() }

            // The page-change collector runs on viewModel.scope and its Job is not kept, unlike
            // the story-change collector below.
            storiesNavigator.apply {
                pageChangeRequests.onEach { request ->
                    handlePageChangeRequest(request)
                }.launchIn(viewModel.scope)

                // The story-change collector's Job is stored in storyChangeJob, so it can be
                // reached apart from the scope.
                storyChangeJob = storyChangeRequests.onEach { request ->
                    handleStoryChangeRequest(request)
                }.launchIn(viewModel.scope)
            }

            // uiState was assigned above, so this collector starts and passes each page context to
            // handleEvents.
            uiState?.let { it.onEach { state -> handleEvents(state) }.launchIn(viewModel.scope) }
        }
    }
}
