/*
 * A no-argument callback that starts a coroutine in the given scope to reload clips using the
 * tracking state, the pager and the embedded clips state.
 */
package app.clip.tabs

import androidx.compose.foundation.pager.PagerState
import app.clip.analytics.ClipTrackingState
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("unused")
internal class LaunchClipsAction(
    private val scope: CoroutineScope,
    private val repository: ClipTrackingState,
    private val pagerState: PagerState,
    private val clipsState: StorytellerEmbeddedClipsState,
) : Function0<Unit> {

    override fun invoke() {
        // invoke returns at once; the reload runs later inside the launched coroutine.
        scope.launch {
            ReloadClipsCoroutine(repository, pagerState, clipsState).invoke(this)
        }
    }
}
