/*
 * Reducer that copies the watch state with the refreshing flag set to the value it was built with.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ReduceScope
import watch.WatchState

class PullRefreshingReducer(
    private val refreshing: Boolean,
) : (ReduceScope<WatchState>) -> WatchState {
    override fun invoke(scope: ReduceScope<WatchState>) = scope.state.copy(isRefreshing = refreshing)
}
