/*
 * Intent body that records an analytics event when the error bar is being shown, then applies the
 * matching visibility reducer; hiding the bar only updates state.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.WatchSideEffect
import watch.WatchState

class ErrorBarVisibilityCoroutine(
    private val visible: Boolean,
    private val model: WatchViewModel,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        if (visible) model.watchNavigator.trackErrorBarShown()
        scope.reduce(ErrorBarVisibilityReducer(visible))
    }
}
