/*
 * Reducer that sets the watch state's connection flag from the view model's connectivity check,
 * read at the moment the reducer runs.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ReduceScope
import watch.WatchState

class ConnectionStateReducer(
    private val model: WatchViewModel,
) : (ReduceScope<WatchState>) -> WatchState {
    override fun invoke(scope: ReduceScope<WatchState>) =
        scope.state.copy(isConnectedToInternet = model.connectivityUtil.isNetworkAvailable())
}
