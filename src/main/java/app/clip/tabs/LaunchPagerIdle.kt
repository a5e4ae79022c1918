/*
 * On each call, launches a coroutine that runs the load callback if the pager is already on page
 * 0. Otherwise it only scrolls to page 0 and does not load.
 */
package app.clip.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

class LaunchPagerIdle(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val onLoad: LaunchLoadClips,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            if (pagerState.currentPage == 0) {
                onLoad()
            } else {
                pagerState.scrollToPage(0)
            }
        }
    }
}
