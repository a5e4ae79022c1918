/*
 * Binds one clip and a click handler into a no-argument callback that hands that clip over.
 */
package app.tv.clips

import app.branetra.ClipModel
import app.story.state.FeedItemClickHandler

internal class ClipActionInvoker(
    private val onActionClick: FeedItemClickHandler,
    private val clip: ClipModel,
) : () -> Unit {
    override fun invoke() {
        onActionClick(clip)
    }
}
