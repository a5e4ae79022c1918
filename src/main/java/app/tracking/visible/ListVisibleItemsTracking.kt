/*
 * Starts coroutine trackers that watch scroll layout and report the indices of items that come
 * into view. Each composable remembers what it has already reported, so this survives
 * recomposition. Each wraps its callback in rememberUpdatedState, so a running tracker always
 * calls the newest lambda. The pager and vertical variants hand off to HorizontalVisibilityTracker
 * and VerticalVisibilityTracker. The chip variant works out visibility itself from layoutInfo and
 * reports each index at most once.
 */
package app.tracking.visible

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Reports the horizontally visible items through the onModularItemsShown callback.
 */
@Composable
fun TrackHorizontallyVisibleItems(
    itemsPager: PagerState,
    viewportWidth: Dp,
    onModularItemsShown: (List<Int>) -> Unit
) {
    val seenVisibleItemIds = remember { mutableStateOf<Set<Int>>(emptySet()) }

    // Keyed on the pager and width: a changed viewportWidth restarts the tracker, and the latest
    // callback is always the one invoked.
    val visibleWidth = with(LocalDensity.current) { viewportWidth.toPx() }
    val currentOnModularItemsShown = rememberUpdatedState(onModularItemsShown)
    LaunchedEffect(itemsPager, visibleWidth) {
        HorizontalVisibilityTracker(
            visibleWidth = visibleWidth,
            pagerState = itemsPager,
            onVisibleItemsChanged = { currentOnModularItemsShown.value(it) },
            visibleIndices = seenVisibleItemIds,
        ).track()
    }
}

@Composable
fun TrackVerticalModulesVisibleItems(
    itemComposablePositions: SnapshotStateMap<Int, androidx.compose.ui.geometry.Rect>,
    parentListState: LazyListState,
    onItemView: (List<Int>) -> Unit
) {
    // A plain list rather than snapshot state, so the tracker's changes never trigger
    // recomposition.
    val visibleAcrossItems = remember {
        mutableListOf<Int>()
    }

    val currentOnItemView = rememberUpdatedState(onItemView)
    // Keyed only on parentListState, so passing a new itemComposablePositions map does not restart
    // the tracker, and it keeps using the first map.
    LaunchedEffect(parentListState) {
        VerticalVisibilityTracker(
            listState = parentListState,
            itemsState = itemComposablePositions,
            trackedIndices = visibleAcrossItems,
            onItemVisible = { currentOnItemView.value(listOf(it)) },
        ).track()
    }
}

@Composable
fun TrackVisibleChips(
    listState: LazyListState,
    onChipVisible: (Int) -> Unit,
) {
    // Remembered without a key, so indices reported before a listState change stay suppressed
    // after the effect restarts.
    val seenChips = remember { mutableSetOf<Int>() }

    val currentOnChipVisible = rememberUpdatedState(onChipVisible)
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }
            .map { info ->
                info.visibleItemsInfo.filter { item ->
                    val vVisibleStart = maxOf(item.offset, info.viewportStartOffset)
                    // Example with a viewport of 0 to 500: an item at offset -30 with size 100
                    // shows 0 to 70, a ratio of 0.7, and passes; an item at offset 460 shows
                    // 40/100, a ratio of 0.4, and fails.
                    val vVisibleEnd = minOf(item.offset + item.size, info.viewportEndOffset)
                    val visibleSize = (vVisibleEnd - vVisibleStart).coerceAtLeast(0)
                    // The size > 0 check prevents division by zero for empty items.
                    item.index !in seenChips && item.size > 0 && visibleSize.toFloat() / item.size >= 0.5f
                }.map { it.index }
            }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .collect { indices ->
                indices.forEach { index ->
                    if (seenChips.add(index)) {
                        // add returns false for an index that was already seen, so each chip fires
                        // once.
                        currentOnChipVisible.value(index)
                    }
                }
            }
    }
}
