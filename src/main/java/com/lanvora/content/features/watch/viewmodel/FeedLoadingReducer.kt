/*
 * Reducer that returns the watch state with its feed loading state replaced by the value given at
 * construction.
 */
package com.lanvora.content.features.watch.viewmodel

import status.time.LoadState as FeedLoadingState
import org.orbitmvi.orbit.syntax.IntentContext as ReduceScope
import watch.WatchState

class FeedLoadingReducer(
    private val feedLoadingState: FeedLoadingState,
) : (ReduceScope<WatchState>) -> WatchState {
    override fun invoke(scope: ReduceScope<WatchState>) = scope.state.copy(feedLoadingState = feedLoadingState)
}
