/*
 * Reports list loading as a Boolean and, once loading is done, whether the list came back empty.
 */
package app.clip.follow

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

// ─── Loading delegate ────────────────────────────────────────────────────────
internal class StoriesFollowLoadDelegate(
    private val loadingCallback: (Boolean) -> Unit,
    private val loadCompleteCallback: (Boolean) -> Unit,
) : StorytellerListViewDelegate {
    override fun onDataLoadComplete(
        success: Boolean,
        error: StorytellerError?,
        count: Int,
    ) {
        // Only count decides emptiness, whatever success or error say: a count of 0 gives true and
        // a count of 5 gives false.
        val isEmpty = count == 0
        loadCompleteCallback(isEmpty)
        // Loading is cleared only after emptiness has been reported.
        loadingCallback(false)
    }

    override fun onDataLoadStarted() {
        loadingCallback(true)
    }

    override fun onTileTapped(tileType: StorytellerTileType) {
    }

    override fun onPlayerDismissed() {}
}
