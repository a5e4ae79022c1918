package app.tracking.visible

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.combine

/**
 * Tracks the visibility of a list of vertical items.
 *
 * @param listState Provides accessor for the current visible items.
 * @param itemsState Provides coordinates of the items being tracked.
 * @param trackedIndices Stores the indices of items that have been tracked.
 * @param onItemVisible Callback invoked when an item becomes visible.
 */
internal class VerticalVisibilityTracker(
    private val listState: LazyListState,
    private val itemsState: SnapshotStateMap<Int, Rect>,
    private val trackedIndices: MutableList<Int>,
    private val onItemVisible: (Int) -> Unit,
) {

    /**
     * Emits on index or offset changes; only the index is passed on, and the handler reads live
     * layout info.
     */
    suspend fun track() {
        // Emits on every change of the first visible item index or its scroll offset.
        combine(
            snapshotFlow { listState.firstVisibleItemIndex },
            snapshotFlow { listState.firstVisibleItemScrollOffset },
        ) { index, _ -> index }.collect {
            val viewStart = listState.layoutInfo.viewportStartOffset.toFloat()
            val viewEnd = listState.layoutInfo.viewportEndOffset.toFloat()

            // Every stored rectangle is rechecked on each emission, including items scrolled out
            // of view, which get removed so they can fire again later.
            itemsState
                .forEach { (index, coordinates) ->
                    val adHeight = coordinates.bottom - coordinates.top
                    var isVisible = false

                    val adVisibleStart = maxOf(
                        coordinates.top,
                        viewStart,
                    )
                    val adVisibleEnd = minOf(coordinates.bottom, viewEnd)

                    val adVisibleHeight = (adVisibleEnd - adVisibleStart)
                        .coerceAtLeast(0f)

                    // Zero or negative height counts as not visible, avoiding a division by zero.
                    // Example: height 300 with 150 px inside the viewport gives exactly 0.5, which
                    // counts as visible.
                    val visibilityRatio = if (adHeight > 0f) adVisibleHeight / adHeight else 0f
                    isVisible = visibilityRatio >= 0.5f
                    if (!isVisible) {
                        trackedIndices.remove(index)
                    }

                    // The callback runs before the index is recorded; membership in trackedIndices
                    // is what keeps it to one call per visible stretch.
                    if (isVisible && !trackedIndices.contains(index)) {
                        onItemVisible(index)
                        trackedIndices.add(index)
                    }
                }
        }
    }
}
