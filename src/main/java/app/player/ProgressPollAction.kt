package app.player

import app.pager.StoryViewModel
import app.pager.PageProgressUpdate
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.pages.Page
import app.progress.AdsProgress

/**
 * Reports the current progress of the poll page and moves on to the next page
 * once the progress reaches the end.
 */
internal class ProgressPollAction(
    val viewModel: StoryViewModel,
    val progressState: AdsProgress,
    val viewerContext: VideoPageViewModel,
    val pageId: String,
) : () -> Unit {
    /**
     * Reports progress before checking for the end, so the final update (progress at or above 1)
     * still reaches the collector ahead of navigation.
     */
    override fun invoke() {
        val progress = progressState.progress()
        val pageDuration = viewModel.storyPageState.activePage.value.duration.toFloat()
        // tryEmit returns false when the channel cannot take the update without suspending; that
        // throws IllegalStateException instead of dropping the update.
        check(viewModel.eventChannel.tryEmit(PageProgressUpdate(progress, pageDuration))) {
            "Check failed. progressUpdateRequests for poll pageId=$pageId"
        }
        // Progress is read again here, so a value that reached 1 after the emit still advances the
        // page.
        if (progressState.progress() >= 1f) {
            viewerContext.storyConfig.goToNextPage(OpenedReason.STORY_AUTO_PLAYBACK)
            // Stops the timer and publishes false once the page is left, so the same end is not
            // handled twice.
            progressState.isRunning = false
            progressState.runningState.value = false
        }
    }
}
