package app.player

import app.progress.AdsProgress
import app.story.PageProgress
import app.story.StoryViewModel

import com.torsano.domain.entities.OpenedReason

/**
 * Pushes the current playback progress to the host view model and to the story view model.
 * If the playback progress reaches 100%, it stops the playback state and advances
 * with [OpenedReason.STORY_AUTO_PLAYBACK].
 */
class ProgressUpdaterFromHost(
    private val host: StoryPlayerViewModel,
    private val playbackState: AdsProgress,
    private val storyViewModel: StoryViewModel
) : () -> Unit {
    override fun invoke() {
        // Same flow as PlaybackProgressUpdater but reporting to StoryPlayerViewModel; progress()
        // is read three times.
        host.onProgress(playbackState.progress())
        storyViewModel.pageProgress.post(
            PageProgress(playbackState.progress(), storyViewModel.current.page.value.duration)
        )

        // When playback reaches the end, stop it and advance automatically.
        if (playbackState.progress() >= 1f) {
            // The running flag is cleared and the running state is updated before advancing, so
            // the next page does not start with this page still marked as running.
            playbackState.isRunning = false
            playbackState.runningState.update(false)
            host.navigation.advance(OpenedReason.STORY_AUTO_PLAYBACK)
        }
    }
}
