package app.tracking.visible

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember

@Composable
fun trackVerticallyVisibleItems(
    enabled: Boolean = true,
    listState: LazyListState,
    onNewItemsVisible: (Set<Any>) -> Unit,
    onItemsRemoved: ((Set<Any>) -> Unit)? = remember { {} },
) {
    // Both collections are remembered, so they persist across recompositions and are handed to
    // every tracker started below.
    val helperKeysSet = remember { mutableSetOf<Any>() }
    val cache = remember { mutableStateMapOf<Any, Any>() }

    // Keyed on listState and enabled, so changing either cancels the running tracker and starts a
    // new one; the remembered key set and cache outlive that restart.
    LaunchedEffect(listState, enabled) {
        VerticallyVisibleItemsTracker(
            helperKeysSet,
            cache,
            listState,
            onItemsRemoved,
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
