/*
 * Moves between the pages of the active story and, at either end of a story, to the neighbouring
 * story in the pager list. Past the first or last story it emits `BeforeFirst` or `AfterLast`. A
 * page or story change is applied directly to the view model when its flow has no subscribers;
 * otherwise it is emitted as a request for the collectors to carry out.
 */
package app.page.loading

import app.player.QuizFragment
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class StoryNavigator(private val storiesDataModel: StoryPagerViewModel) {
    /**
     * With no replay, collectors that subscribe later miss earlier requests. Beyond 8192 pending
     * requests, the oldest ones are discarded.
     */
    private val _pageChangeRequestFlow =
        MutableSharedFlow<PageChangeRequest>(
            replay = 0,
            extraBufferCapacity = 8192,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    internal val _storyChangeRequestFlow =
        MutableSharedFlow<BooleanCheck>(
            replay = 0,
            extraBufferCapacity = 8192,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val pageChangeRequests = _pageChangeRequestFlow.asSharedFlow()

    val storyChangeRequests = _storyChangeRequestFlow.asSharedFlow()
    /**
     * `goToNextPage` casts every entry to `QuizFragment`, so any other type throws.
     */
    internal val listeners = mutableSetOf<UnusedContract>()

    // Without collectors the active page is set directly, otherwise the change is requested through the flow
    private fun requestPage(pageIndex: Int, openedReason: OpenedReason) {
        // `pageIndex` must be valid for the active story's pages, or this throws.
        val page = currentStory().pages[pageIndex]
        if (_pageChangeRequestFlow.subscriptionCount.value == 0) {
            val storyData =
                storiesDataModel.storiesData.getOrElse(currentStory().id) { StoryData.DEFAULT }
            storyData.activePage.value = page
        } else if (!_pageChangeRequestFlow.tryEmit(PageChangeRequest(page, openedReason))) {
            throw IllegalStateException("Could not emit _pageChangeRequestFlow pageId=${page.id} openedReason=$openedReason")
        }
    }

    fun goToPreviousPage(openedReason: OpenedReason) {
        if (listeners.isNotEmpty()) {
            listeners.forEach { }
        }


        // This is -1 when the active page is not in the story, which routes to the previous-story
        // branch, just like index 0.
        val currentPageIndex =
            currentStory().pages.indexOfFirst { it.id == storiesDataModel.storiesData.getOrElse(currentStory().id) { StoryData.DEFAULT }.activePage.value.id }
        if (currentPageIndex in 1..currentStory().pages.lastIndex)
            requestPage(currentPageIndex - 1, openedReason)
        else {
            //go to previous story
            val currentPageStoryIndex = storiesDataModel.pagerStories.value.indexOfFirst { it.id == currentStory().id }
            // If the story is first (0) or not found (-1), `BeforeFirst` is emitted instead.
            if (currentPageStoryIndex > 0)
                requestStory(currentPageStoryIndex - 1, openedReason)
            else {
                _storyChangeRequestFlow.tryEmit(BeforeFirst(openedReason, smooth = true, isSwipe = false))
            }
        }

    }

    fun goToNextPage(openedReason: OpenedReason) {
        if (listeners.isNotEmpty()) {
            listeners.forEach {
                val quizViewModel = (it as QuizFragment).quizPageViewModel
                // A quiz with an invalid answer that is not on its summary is timed out, and
                // navigation stops without moving.
                if (!quizViewModel.isAnswerValid() && !quizViewModel.isSummary) {
                    quizViewModel.onQuestionTimeout()
                    return
                }
            }
        }
        val currentPageIndex =
            currentStory().pages.indexOfFirst { it.id == storiesDataModel.storiesData.getOrElse(currentStory().id) { StoryData.DEFAULT }.activePage.value.id }
        // For example, with 5 pages, index 2 requests page 3. Index 4, or -1, falls through to the
        // next-story branch.
        if (currentPageIndex < currentStory().pages.lastIndex && currentPageIndex >= 0) {
            requestPage(currentPageIndex + 1, openedReason = openedReason)
        } else {
            val currentPageStoryIndex = storiesDataModel.pagerStories.value.indexOfFirst { it.id == currentStory().id }
            // If the active story is not found (-1), this requests story 0. If the list is empty,
            // -1 < -1 is false and `AfterLast` is emitted.
            if (currentPageStoryIndex < storiesDataModel.pagerStories.value.lastIndex)
                requestStory(currentPageStoryIndex + 1, openedReason)
            else {
                _storyChangeRequestFlow.tryEmit(AfterLast(openedReason, smooth = true))
            }
        }
    }

    /**
     * Falls back to `Story.EMPTY` when no story is active.
     */
    fun currentStory() = storiesDataModel.activeStory.value ?: Story.EMPTY


    fun requestStory(storyIndex: Int, openedReason: OpenedReason) {
        // `storyIndex` must be within `pagerStories`, or this throws.
        val story = storiesDataModel.pagerStories.value[storyIndex]
        if (_storyChangeRequestFlow.subscriptionCount.value == 0)
            storiesDataModel.changeActiveStory(story, true)
        else if (!_storyChangeRequestFlow.tryEmit(ValidStoryChangeRequest(story, openedReason, true))) {
            throw IllegalStateException("Could not emit _storyChangeRequestFlow storyId=${story.id} openedReason=$openedReason")

        }
    }
}
