/*
 * Adapts Storyteller list callbacks to the app's lambdas: tile taps become video card clicks, a
 * player dismiss calls onDismiss, and a failed or empty load is reported once through onLoadFail
 * with a matching VideoLoadState.
 */
package app.lambda

import app.storyteller5.StorytellerError as StorytellerError2
import app.storyteller5.VideoLoadState
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate

class StorytellerListCallbacks(
    private val onVideoCardClick: (id: String, collectionId: String) -> Unit,
    private val onLoadFail: (error: StorytellerError2?) -> Unit,
    activityTracker: () -> Unit,
    private val onDismiss: () -> Unit,
) : StorytellerListViewDelegate {

    override fun onDataLoadStarted() {}

    /**
     * Story tiles pass an empty collection id, because only clip tiles carry one here.
     */
    override fun onTileTapped(tileType: StorytellerTileType) {
        when (tileType) {
            is StorytellerTileType.Clip -> onVideoCardClick(tileType.id, tileType.collectionId)
            is StorytellerTileType.Story -> onVideoCardClick(tileType.id, "")
        }
    }

    override fun onPlayerDismissed() = onDismiss()

    override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
        // The failed case takes precedence. success=false gives ERROR with the error's message,
        // and success=true with dataCount 0 gives NO_VIDEO. A successful load with data calls
        // nothing.
        if (!success || dataCount == 0) {
            val errMsg = if (!success)
                "of error ${error?.message} "
            else
                "dataCount is 0"

            val state = if (!success) VideoLoadState.ERROR else VideoLoadState.NO_VIDEO
            timber.log.Timber.tag("StorytellerVideoLib").d("onDataLoadComplete: calling onLoadFail because $errMsg")
            onLoadFail(StorytellerError2(errMsg, state))
            return
        }
    }
}
