/*
 * Resets the clips tab when run as a coroutine body. It marks the tracking state closed, scrolls
 * the pager back to the first page, then asks the embedded clips state to reload.
 */
package app.clip.tabs

import androidx.compose.foundation.pager.PagerState
import app.clip.analytics.ClipTrackingState
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope

internal class ReloadClipsCoroutine(
    private val clipsStateHolder: ClipTrackingState,
    private val pager: PagerState,
    private val clipsState: StorytellerEmbeddedClipsState?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clipsStateHolder.closedState.value = true
        // scrollToPage suspends, so the reload starts only after the pager has reached page 0.
        pager.scrollToPage(0)
        clipsState?.reloadData()
    }
}
