package ui.modularcontent

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager back to its first page when [scrollTarget] differs from the stored index,
 * then stores [scrollTarget].
 */
class CarouselScrollEffect(
    private val scrollTarget: Int?,
    private val currentIndex: MutableIntState,
    private val pagerState: PagerState
) {
    suspend fun run(scope: CoroutineScope) {
        // A null target never scrolls; an equal target is a no-op, so repeated runs with the same
        // value keep the user's page.
        if (scrollTarget != null && scrollTarget != currentIndex.intValue) {
            // The page is reset before the index is stored, so a failed or cancelled scroll leaves
            // the old index and the next run retries.
            pagerState.scrollToPage(0)
            currentIndex.intValue = scrollTarget
        }
    }
}
