/*
 * Progress listener for a quiz page's timer. Each call reports the current position to the story
 * view model, times out an unanswered question near the end, and moves to the next page once
 * progress reaches 1.
 */
package app.player

import com.torsano.domain.entities.OpenedReason
import app.pager.PageProgressUpdate
import app.pager.StoryViewModel
import app.progress.AdsProgress

internal class QuizProgressAction(
    private val storyViewModel: StoryViewModel,
    private val timer: AdsProgress,
    private val quizViewModel: QuizPageViewModel,
    private val pageId: String,
) : () -> Unit {
    override fun invoke() {
        val current = timer.progress()
        val update = PageProgressUpdate(current, storyViewModel.storyPageState.activePage.value.duration.toFloat())
        // tryEmit returns false when the channel cannot take the update right away, and check then
        // throws IllegalStateException.
        check(storyViewModel.eventChannel.tryEmit(update)) {
            "Check failed. progressUpdateRequests for quiz pageId=$pageId"
        }
        // Near the end of the page, complete the quiz and hold the timer briefly
        if (timer.progress() in 0.95f..1.0f && !timer.isFinished && !quizViewModel.isAnswerValid()) {
            quizViewModel.onQuestionTimeout()
            timer.holdFor(800L)
        }
        // A progress of exactly 1.0 also falls within the range above, so both blocks can run in
        // one call.
        if (timer.progress() >= 1.0f) {
            timer.isRunning = false
            timer.runningState.value = false
            quizViewModel.storyData.storiesNavigator.goToNextPage(OpenedReason.STORY_AUTO_PLAYBACK)
        }
    }
}
