package app.ui.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.entrypoint.EntryPointViewModel
import app.ui.lists.ListScroller
import app.ui.lists.StorytellerListState
import storyteller.ui.grid.GridScrollState

/**
 * Joins the list's scroll back to its start (the host view's reloadData) to the view model: once
 * the list is back at its start, the view model reloads it. The join is undone when the list
 * state or the view model leaves.
 */
@Composable
fun EntryPointScrollEffect(state: ListScroller, viewModel: EntryPointViewModel<*>) {
    DisposableEffect(state, viewModel) {
        val reload = { viewModel.loadStories(false) }
        when (state) {
            is StorytellerListState -> state.onScrollFinished = reload
            is GridScrollState -> state.onScrollFinished = reload
        }
        onDispose {
            when (state) {
                is StorytellerListState -> state.onScrollFinished = null
                is GridScrollState -> state.onScrollFinished = null
            }
        }
    }
}
