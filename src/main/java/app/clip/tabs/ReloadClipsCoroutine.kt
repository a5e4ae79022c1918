package app.clip.tabs

import app.clip.analytics.ClipTrackingState
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope

class ReloadClipsCoroutine(
    private val clipsStateHolder: ClipTrackingState,
    private val pager: ClipPager,
    private val clipsState: StorytellerEmbeddedClipsState?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marked closed before scrolling back and reloading, so the tracking state is updated
        // first.
        clipsStateHolder.closedState.value = true
        ClipPager2.scrollToPage(pager, 0)
        // Without a clips state, only the close flag and scroll reset happen.
        clipsState?.reloadData()
    }
}
