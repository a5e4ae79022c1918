/*
 * Intent body for an infobar link tap that posts an open-URL effect, then tracks the click by its
 * link text, whatever infobar is showing.
 */
package com.lanvora.content.features.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as IntentScope
import watch.OpenUrlEffect
import watch.WatchSideEffect
import watch.WatchState

class InfobarLinkCoroutine(
    private val url: String,
    private val model: WatchViewModel,
    private val linkText: String,
) : suspend (IntentScope<WatchState, WatchSideEffect>) -> Unit {
    override suspend fun invoke(scope: IntentScope<WatchState, WatchSideEffect>) {
        scope.postSideEffect(OpenUrlEffect(url))
        model.watchNavigator.trackInfobarClick(linkText)
    }
}
