package app.tracking.visible

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Tracks the visibility of horizontal items in a carousel.
 *
 * @param pagerState Provides accessor for the current visible items.
 * @param visibleIndices Holds the indices of the items currently counted as visible.
 * @param onVisibleItemsChanged Callback invoked when new items become visible.
 * @param visibleWidth The width of an item, used to compute how much of it is visible.
 */
internal class HorizontalVisibilityTracker(
    private val pagerState: PagerState,
    private val visibleIndices: MutableState<Set<Int>>,
    private val onVisibleItemsChanged: (List<Int>) -> Unit,
    /**
     * The width of an item, used to compute how much of it is visible.
     */
    private val visibleWidth: Float,
) {

    /**
     * Suspends until cancelled; collectLatest drops an unfinished pass when the visible pages
     * change again.
     */
    suspend fun track() {
        snapshotFlow { pagerState.layoutInfo.visiblePagesInfo }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .collectLatest { items ->
                // Keep the indices of items that are at least half visible
                val trackedIndices = items.map { it.index }.toMutableList()
                items.forEach { item ->
                    val viewStart = pagerState.layoutInfo.viewportStartOffset.toFloat()
                    val viewEnd = pagerState.layoutInfo.viewportEndOffset.toFloat()

                    // A page whose left edge is before the viewport start is never counted, even
                    // if most of it is still on screen.
                    if (item.offset < viewStart) {
                        trackedIndices.remove(item.index)
                    } else {
                        // Check if the ad is at least 50% visible
                        val adVisibleStart = maxOf(
                            viewStart,
                            item.offset.toFloat(),
                        )
                        // Page extent is assumed to be visibleWidth from its offset, not the
                        // measured page size.
                        val adVisibleEnd = minOf(viewEnd, item.offset + visibleWidth)

                        val adVisibleWidth = (adVisibleEnd - adVisibleStart)
                            .coerceAtLeast(0f)

                        // Example: visibleWidth 200 with 120 px on screen gives 0.6 and the page
                        // stays tracked; 80 px gives 0.4 and it is dropped. A zero visibleWidth
                        // makes this NaN or infinite.
                        val visibilityRatio = adVisibleWidth / visibleWidth
                        if (visibilityRatio < 0.5f) {
                            trackedIndices.remove(item.index)
                        }
                    }
                }

                // Identify new items compared to visible indices
                val newItems = trackedIndices.toSet() - visibleIndices.value

                // Update visible items
                visibleIndices.value = trackedIndices.toSet()

                // Notify for new items
                if (newItems.isNotEmpty()) {
                    // Only indices absent from the previous pass are reported, so a page staying
                    // on screen fires once until it leaves and returns.
                    onVisibleItemsChanged(newItems.toList())
                }
            }
    }
}
