/*
 * Intent body that marks the connection status as unknown by applying the shared reducer that sets
 * the flag to null.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.WatchSideEffect
import watch.WatchState

class InvalidateNetworkCoroutine : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.reduce(ClearConnectionReducer)
    }
}
