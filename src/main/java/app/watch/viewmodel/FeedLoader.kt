/*
 * Stores the paged "all" feed in state, cached in viewModelScope so that later collectors share
 * already loaded pages instead of reloading them.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

class FeedLoader(
    private val viewModel: WatchViewModel
) {
    suspend fun load(scope : FlowScope<WatchFeedViewState, WatchAction>) = with(viewModel){
        scope.reduce(
            FeedRequestHandler(
                sharedFlow = feedRepository("all").cachedIn(viewModelScope),
            )
        )
    }
}
