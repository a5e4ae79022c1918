package app.ui.lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * State holder for [StorytellerRow] that implements [ListScroller]
 * with an observable index state and an optional scroll-completion callback.
 */
class StorytellerListState(
    lazyListState: LazyListState = LazyListState(),
) : ListScroller {

    val listState: LazyListState = lazyListState

    /** Observable state holding the index last scrolled to. */
    val indexState = mutableIntStateOf(0)

    /** When true, scrolling uses animated transitions. */
    var animateScroll = false

    /** Whether tiles animate when the list reorders (the theme's lists.animateTilesOnReorder). */
    var animateTiles = true

    /** Run when the user pulls the list to refresh. */
    var onRefresh: (() -> Unit)? = null

    /** Optional callback invoked after a [scrollAndNotify] completes. */
    var onScrollFinished: (() -> Unit)? = null

    /** Scrolls to [index], optionally animating the transition. */
    override suspend fun scrollToIndex(index: Int) {
        if (index < 0) return
        when {
            !animateScroll -> listState.scrollToItem(index, 0)
            else -> try {
                // A failure of the animated scroll other than cancellation falls back to an
                // instant jump, so the row still reaches the index.
                listState.animateScrollToItem(index, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listState.scrollToItem(index, 0)
            }
        }
        // This is written after either scroll path; the early return above leaves it unchanged for
        // negative indexes.
        indexState.intValue = index
    }

    /** Scrolls to the top (index 0), then waits 200 ms when animating before firing the callback. */
    override suspend fun scrollAndNotify() {
        scrollToIndex(0)
        // The delay runs after the scroll call returns, before the callback fires.
        if (animateScroll) delay(200)
        onScrollFinished?.invoke()
    }

    companion object {
        /**
         * The state is saved as a list in the order index, first visible item, offset; restore
         * reads the same positions.
         */
        val Saver = Saver<StorytellerListState, Any>(
            save = { state ->
                listOf(
                    state.indexState.intValue,
                    state.listState.firstVisibleItemIndex,
                    state.listState.firstVisibleItemScrollOffset,
                )
            },
            restore = { savedState ->
                val list = savedState as List<Int>
                StorytellerListState(
                    lazyListState = LazyListState(
                        firstVisibleItemIndex = list[1],
                        firstVisibleItemScrollOffset = list[2],
                    )
                ).apply { indexState.intValue = list[0] }
            },
        )
    }
}

/** A [StorytellerListState] kept across recomposition and recreation through its [StorytellerListState.Saver]. */
@Composable
fun rememberStorytellerListState(): StorytellerListState =
    rememberSaveable(saver = StorytellerListState.Saver) { StorytellerListState() }
