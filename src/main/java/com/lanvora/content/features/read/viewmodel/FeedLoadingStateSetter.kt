/*
 * Replaces only the feed loading field of the read screen state from inside an Orbit intent, by
 * handing reduce a reducer object that holds the new value.
 */
package com.lanvora.content.features.read.viewmodel

import status.time.LoadState as FeedLoadingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.read.viewmodel.ReadViewState as ReadUiState

internal suspend fun SimpleSyntax<ReadUiState, *>.setFeedLoadingState(feedLoadingState: FeedLoadingState) {
    reduce(FeedLoadingStateReducer(feedLoadingState = feedLoadingState))
}

private class FeedLoadingStateReducer(private val feedLoadingState: FeedLoadingState) :
    (SimpleContext<ReadUiState>) -> ReadUiState {
    /**
     * Builds on context.state, the state at the moment reduce applies this reducer, so every other
     * field keeps its current value.
     */
    override fun invoke(context: SimpleContext<ReadUiState>) = context.state.copy(feedLoadingState = feedLoadingState)
}
