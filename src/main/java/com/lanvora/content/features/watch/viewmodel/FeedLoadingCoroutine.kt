/*
 * Intent body that stores a new feed loading state by delegating to the matching reducer, so the
 * value reaches state only through reduce.
 */
package com.lanvora.content.features.watch.viewmodel

import status.time.LoadState as FeedLoadingState
import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.WatchSideEffect
import watch.WatchState

class FeedLoadingCoroutine(
    private val feedLoadingState: FeedLoadingState,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.reduce(FeedLoadingReducer(feedLoadingState))
    }
}
