package app.player

import app.progress.AdsProgress
import app.pager.PageProgressUpdate
import app.pager.StoryViewModel

import com.torsano.domain.entities.OpenedReason

/**
 * Pushes the current playback progress to the page view model and to the story view model.
 * If the playback progress reaches 100%, it stops the playback state and advances
 * with [OpenedReason.STORY_AUTO_PLAYBACK].
 */
class PlaybackProgressUpdater(
    private val viewModel: app.player.StoryViewModel,
    private val playbackState: AdsProgress,
    private val storyViewModel: StoryViewModel
) : () -> Unit {
    override fun invoke() {
        // progress() is read three times; a value changing between reads could report one number
        // and test another.
        viewModel.trackAdProgress(playbackState.progress())
        storyViewModel.eventChannel.tryEmit(
            PageProgressUpdate(playbackState.progress(), storyViewModel.storyPageState.activePage.value.duration.toFloat())
        )

        // When playback reaches the end, stop it and advance automatically.
        if (playbackState.progress() >= 1f) {
            // The running flag is cleared and the running state is updated before advancing, so
            // the next page does not start with this page still marked as running.
            playbackState.isRunning = false
            playbackState.runningState.value = false
            viewModel.storyData.storiesNavigator.goToNextPage(OpenedReason.STORY_AUTO_PLAYBACK)
        }
    }
}
