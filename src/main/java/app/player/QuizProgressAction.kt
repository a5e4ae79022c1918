package app.player

import com.torsano.domain.entities.OpenedReason
import story.ProgressUpdateRequest
import story.StoryViewModel
import timer.PageTimer

internal class QuizProgressAction(
    private val storyViewModel: StoryViewModel,
    private val timer: PageTimer,
    private val quizViewModel: QuizPageViewModel,
    private val pageId: String,
) : () -> Unit {
    /**
     * Each tick first publishes progress. If the emit fails because the buffer is full, the check
     * throws, and that stops the tick.
     */
    override fun invoke() {
        val current = timer.progress()
        val update = ProgressUpdateRequest(current, storyViewModel.pageState.currentPage.value.duration)
        check(storyViewModel.progressUpdateRequests.tryEmit(update)) {
            "Check failed. progressUpdateRequests for quiz pageId=$pageId"
        }
        // Near the end of the page, complete the quiz and hold the timer briefly
        if (timer.progress() in 0.95f..1.0f && !quizViewModel.isCompleted && !quizViewModel.isAnswered()) {
            quizViewModel.complete()
            timer.holdFor(800L)
        }
        // When progress reaches 1, the timer is stopped before moving on, so the next page is
        // requested only once.
        if (timer.progress() >= 1.0f) {
            timer.isActive = false
            timer.runningState.set(false)
            quizViewModel.pageNavigator.goToNextPage(OpenedReason.STORY_AUTO_PLAYBACK)
        }
    }
}
