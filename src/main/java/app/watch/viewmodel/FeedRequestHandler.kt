/*
 * Reducer that replaces only feedItems with the given paged flow, while copy carries every other
 * field of the current state over unchanged.
 */
package app.watch.viewmodel

import androidx.paging.PagingData
import app.feed.model.Identifiable
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

class FeedRequestHandler(
    private val sharedFlow  : Flow<PagingData<Identifiable>>,
) : (ActionState<WatchFeedViewState>) -> WatchFeedViewState {
    override fun invoke(state: ActionState<WatchFeedViewState>): WatchFeedViewState = with(state) {
        this.state.copy(
            feedItems = sharedFlow
        )
    }
}
