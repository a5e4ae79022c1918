package com.lanvora.content.features.watch.viewmodel

import loading.FeedLoadingState
import syntax.IntentScope
import syntax.reduce
import watch.WatchSideEffect
import watch.WatchState

class FeedLoadingCoroutine(
    private val feedLoadingState: FeedLoadingState,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    /**
     * A plain pass-through that keeps the loading update inside the container's intent queue.
     */
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.reduce(FeedLoadingReducer(feedLoadingState))
    }
}
