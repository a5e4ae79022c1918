/*
 * Shares a page's media by downloading it first, then passing its content URI and MIME type, with
 * the current story, playback mode and share extras, to the share launcher. A RuntimeException
 * from any step is logged and isPaused is reset to false.
 */
package app.pager

import app.storyteller6.AppGraph2
import app.page.loading.DefaultOpenedReason
import app.sharing.ShareIntentLauncher
import com.torsano.Storyteller
import com.torsano.domain.entities.pages.Page

class ShareContentCoroutine(private val viewModel: StoryViewModel, private val page: Page) {
    suspend operator fun invoke() {
        try {
            // Only RuntimeException is caught here; other throwables reach the caller.
            val downloadResult = viewModel.downloadService.download(page.id, page.uri)
            val contentUri = downloadResult.contentUri
            val mimeType = downloadResult.mimeType
            // A failed cast here is a ClassCastException, a RuntimeException, so it is logged just
            // like a failed download.
            val value = viewModel.shareManager.value as ShareIntentLauncher
            val playbackMode = viewModel.playbackMode
            val lastContent = viewModel.storyPageState.story
            value.shareMediaStream(lastContent, page, contentUri, mimeType, playbackMode, viewModel.shareExtras)
        } catch (e: RuntimeException) {
            viewModel.loggingService.error("Failed to download content to share", "Storyteller", e)
            viewModel.isPaused.value = false
            // In the full-screen scope a failed share also clears the player-visible flag that
            // onShareRequested set, as no onResume follows.
            if ((viewModel.hostContext as AppGraph2).moduleRef is DefaultOpenedReason) {
                Storyteller.isStoryPlayerVisible = false
            }
        }
    }
}
