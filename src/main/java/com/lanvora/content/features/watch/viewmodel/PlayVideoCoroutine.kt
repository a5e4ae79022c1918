/*
 * Intent body that posts a side effect asking the screen to play the item with the given id; state
 * stays unchanged.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.PlayVideoEffect
import watch.WatchSideEffect
import watch.WatchState

class PlayVideoCoroutine(
    private val itemId: String,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.postSideEffect(PlayVideoEffect(itemId))
    }
}
