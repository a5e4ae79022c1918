/*
 * Reduces the feed state so that it carries the page load state given at construction and copies
 * every other field unchanged.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import status.time.LoadState

class SetFeedLoadingStateCoroutine(
    private val loadingState: status.time.LoadState
) {
    suspend operator fun invoke(
        scope: FlowScope<WatchFeedViewState, WatchAction>
    ) {
        scope.reduce {
            state.copy(
                pageLoadState = loadingState
            )
        }
    }
}
