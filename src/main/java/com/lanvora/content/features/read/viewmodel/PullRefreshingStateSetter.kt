/*
 * Sets the pull-to-refresh flag of the read screen state from inside an Orbit intent, using a
 * reducer object passed to reduce.
 */
package com.lanvora.content.features.read.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.read.viewmodel.ReadViewState as ReadUiState

internal suspend fun SimpleSyntax<ReadUiState, *>.setPullRefreshingState(pullRefreshing: Boolean) {
    reduce(PullRefreshingStateReducer(pullRefreshing = pullRefreshing))
}

private class PullRefreshingStateReducer(private val pullRefreshing: Boolean) :
    (SimpleContext<ReadUiState>) -> ReadUiState {
    /**
     * The flag is fixed when the reducer is built, and copy keeps every other field from the state
     * current when reduce runs.
     */
    override fun invoke(context: SimpleContext<ReadUiState>) = context.state.copy(isPullRefreshing = pullRefreshing)
}
