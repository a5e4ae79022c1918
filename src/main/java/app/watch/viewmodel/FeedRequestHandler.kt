package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ActionState

/**
 * Swaps in a new watch items flow, replacing any earlier one in the view state.
 */
class FeedRequestHandler(
    private val sharedFlow  : SharedFlowHolder,
) : (ActionState<WatchFeedViewState, WatchAction>) -> WatchFeedViewState {
    override fun invoke(state: ActionState<WatchFeedViewState, WatchAction>): WatchFeedViewState = with(state) {
        viewState.copy(
            watchItemsFlow = sharedFlow
        )
    }
}
