/*
 * Reducer that resets the watch state's internet-connection flag to null and leaves every other
 * field as it was.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ReduceScope
import watch.WatchState

object ClearConnectionReducer : (ReduceScope<WatchState>) -> WatchState {
    override fun invoke(scope: ReduceScope<WatchState>) = scope.state.copy(isConnectedToInternet = null)
}
