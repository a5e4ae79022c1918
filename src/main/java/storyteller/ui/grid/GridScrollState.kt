package storyteller.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableIntStateOf
import app.ui.lists.ListScroller
import kotlinx.coroutines.delay

/**
 * State holder of a Storyteller grid, the grid counterpart of StorytellerListState: the grid's
 * lazy state, the index last scrolled to, and what the grid's pull-to-refresh runs.
 */
class GridScrollState(
    val gridState: LazyGridState = LazyGridState(),
) : ListScroller {

    /** Observable state holding the index last scrolled to. */
    val indexState = mutableIntStateOf(0)

    /** When true, scrolling uses animated transitions. */
    var animateScroll = false

    /** Whether tiles animate when the list reorders (the theme's lists.animateTilesOnReorder). */
    var animateTiles = true

    /** Whether the grid scrolls by itself, or sits in a scrolling parent. */
    var isScrollable = false

    /** Run when the user pulls the grid to refresh. */
    var onRefresh: (() -> Unit)? = null

    /** Optional callback invoked after a [scrollAndNotify] completes. */
    var onScrollFinished: (() -> Unit)? = null

    override suspend fun scrollToIndex(index: Int) {
        if (index < 0) return
        if (animateScroll) gridState.animateScrollToItem(index, 0) else gridState.scrollToItem(index, 0)
        indexState.intValue = index
    }

    /** Scrolls to the top, then waits 200 ms when animating before firing the callback. */
    override suspend fun scrollAndNotify() {
        scrollToIndex(0)
        if (animateScroll) delay(200)
        onScrollFinished?.invoke()
    }

    companion object {
        /** The grid state of [id], remembered until the id changes (rememberStorytellerGridState). */
        @Composable
        fun gridState(id: String?): GridScrollState =
            StorytellerGridStateKt.rememberStorytellerGridState(id, currentComposer, 0)
    }
}
