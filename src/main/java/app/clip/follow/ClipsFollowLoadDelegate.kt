/*
 * Turns list load events into two callbacks, one for a loading flag and one for an emptiness flag.
 */
package app.clip.follow

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

internal class ClipsFollowLoadDelegate(
    private val loadingCallback: (Boolean) -> Unit,
    private val loadCompleteCallback: (Boolean) -> Unit,
) : StorytellerListViewDelegate {
    override fun onDataLoadComplete(
        success: Boolean,
        error: StorytellerError?,
        count: Int,
    ) {
        // Emptiness is judged by count alone, because success and error are not read. A failed
        // load with zero items therefore also reports empty.
        val isEmpty = count == 0
        loadCompleteCallback(isEmpty)
        loadingCallback(false)
    }

    override fun onDataLoadStarted() {
        loadingCallback(true)
    }

    override fun onTileTapped(tileType: StorytellerTileType) {
    }

    override fun onPlayerDismissed() {}
}
