package com.lanvora.content.features.watch.viewmodel

import syntax.ReduceScope
import watch.WatchState

object ClearConnectionReducer : (ReduceScope<WatchState>) -> WatchState {
    /**
     * Null marks connectivity as unknown until the next check.
     */
    override fun invoke(scope: ReduceScope<WatchState>) = scope.state.copy(isConnectedToInternet = null)
}
