/*
 * Intent body that sets the pull-to-refresh flag in the watch state through the matching reducer
 * and does nothing else.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.WatchSideEffect
import watch.WatchState

class PullRefreshingCoroutine(
    private val refreshing: Boolean,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.reduce(PullRefreshingReducer(refreshing))
    }
}
