package app.tracking.visible

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.trackVisibleItemKeys(
    seenVisibleItemKeys: MutableSet<Any>,
    trackedVisibleItemKeys: MutableList<Any>,
    parentListState: LazyListState,
    onItemViewed: (List<LazyListItemInfo>) -> Unit,
    onItemRemovedFromViewport: (List<LazyListItemInfo>) -> Unit,
) {
    snapshotFlow { parentListState.layoutInfo.visibleItemsInfo }
        .combine(snapshotFlow { parentListState.firstVisibleItemScrollOffset }) { itemList, _ ->
            itemList
        }
        .collect { afterScrollItems ->
            val afterScrollVisibleKeys = afterScrollItems.map { it.key }.toSet()
            // An empty visible list (an empty feed) has no edge items: both are null, which
            // isMostlyVisible answers with false.
            val firstVisibleItem = afterScrollItems.firstOrNull()
            val lastVisibleItem = afterScrollItems.lastOrNull()
            val firstItemIsCompletelyVisible = isMostlyVisible(firstVisibleItem, parentListState.layoutInfo)
            val lastItemIsCompletelyVisible = isMostlyVisible(lastVisibleItem, parentListState.layoutInfo)
            // A null slot stands for an edge item that is mostly visible, and no item key matches
            // it.
            val notMostlyVisibleKeys = setOf(
                firstVisibleItem?.key.takeIf { !firstItemIsCompletelyVisible },
                lastVisibleItem?.key.takeIf { !lastItemIsCompletelyVisible }
            )

            // the first and last items are problematic because they are sometimes not visible (cropped)
            // so we filter them if they are actually not visible
            val filteredKeys =
                afterScrollItems.filter { it.key !in notMostlyVisibleKeys }

            // Called on every layout or scroll-offset change, including repeats of the same items.
            onItemViewed(filteredKeys)

            // only the visible items that were not reported before
            val afterScrollItemsWithoutPrevious =
                filteredKeys.filter { it.key !in seenVisibleItemKeys }
            val afterScrollKeysWithoutPrevious = afterScrollItemsWithoutPrevious.map { it.key }

            // Compares newly unseen keys against every key tracked as visible last time, so the
            // two lists differ whenever some visible items were already seen.
            if (afterScrollKeysWithoutPrevious != trackedVisibleItemKeys || afterScrollVisibleKeys.isEmpty()) {
                // remember the keys that are currently visible
                trackedVisibleItemKeys.clear()
                trackedVisibleItemKeys.addAll(afterScrollVisibleKeys)

                // keep only the reported keys that are still visible and add the newly reported ones
                seenVisibleItemKeys.retainAll(afterScrollVisibleKeys)
                // Keys that left the viewport are dropped first, so an item scrolled out and back
                // is reported again.
                seenVisibleItemKeys.addAll(afterScrollKeysWithoutPrevious)

                if (afterScrollItemsWithoutPrevious.isNotEmpty()) {
                    // Receives the items that newly became visible, not the ones that left.
                    onItemRemovedFromViewport(afterScrollItemsWithoutPrevious)
                }
            }
        }
}

@Composable
fun trackVerticallyVisibleItems(
    enabled: Boolean = true,
    listState: LazyListState,
    onNewItemsVisible: (List<LazyListItemInfo>) -> Unit,
    onItemsRemoved: ((List<LazyListItemInfo>) -> Unit)? = remember { {} },
) {
    // Both collections are remembered, so they persist across recompositions and are handed to
    // every tracker started below.
    val helperKeysSet = remember { mutableSetOf<Any>() }
    val cache = remember { mutableListOf<Any>() }

    // Keyed on listState and enabled, so changing either cancels the running tracker and starts a
    // new one; the remembered key set and cache outlive that restart.
    LaunchedEffect(listState, enabled) {
        val previousItems = mutableListOf<LazyListItemInfo>()
        trackVisibleItemKeys(
            helperKeysSet,
            cache,
            listState,
            { visibleItems ->
                val visibleKeys = visibleItems.map { it.key }.toSet()
                val removedItems = previousItems.filter { it.key !in visibleKeys }
                previousItems.clear()
                previousItems.addAll(visibleItems)
                if (removedItems.isNotEmpty()) {
                    onItemsRemoved?.invoke(removedItems)
                }
            },
            onNewItemsVisible,
        )
    }
}

// An item counts as visible once at least half of its size lies inside the viewport.
internal fun isMostlyVisible(item: LazyListItemInfo?, layoutInfo: LazyListLayoutInfo): Boolean {
    if (item == null) {
        return false
    }
    val visibleStartX = layoutInfo.viewportStartOffset
    val visibleEndX = layoutInfo.viewportEndOffset
    val itemStartX = item.offset
    val itemEndX = itemStartX + item.size

    val startX = kotlin.math.max(itemStartX, visibleStartX)
    val endX = kotlin.math.min(itemEndX, visibleEndX)
    // Overlap of item and viewport; negative when the item lies wholly outside, hence the clamp to
    // 0.
    val visibleSize = endX - startX
    val visibleWidth = maxOf(0, visibleSize)

    // Example: size 100, 50 px inside gives 0.5 and counts as visible; 49 px does not. A zero size
    // divides to NaN or infinity, not an error.
    return visibleWidth.toFloat() / item.size >= 0.5f
}
