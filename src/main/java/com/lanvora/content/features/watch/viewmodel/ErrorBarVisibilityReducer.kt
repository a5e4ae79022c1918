/*
 * Reducer that copies the watch state with the error bar's visibility set to the flag it was built
 * with.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext as ReduceScope
import watch.WatchState

class ErrorBarVisibilityReducer(
    private val visible: Boolean,
) : (ReduceScope<WatchState>) -> WatchState {
    override fun invoke(scope: ReduceScope<WatchState>) = scope.state.copy(isErrorbarVisible = visible)
}
