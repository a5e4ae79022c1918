package app.clip.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.ClipPager

/**
 * Tapping the tab for page 1 when it is already selected runs the settle callback. Otherwise it
 * only scrolls to that page.
 */
class LaunchPagerSettle(
    val scope: CoroutineScope,
    val pagerState: ClipPager,
    val onSettled: SettleCallback,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            if (pagerState.currentPage() == 1) {
                onSettled()
            } else {
                pagerState.scrollToPage(1)
            }
        }
    }
}

/** What a tap on the already selected following tab runs: the following feed's reload (LaunchClipsAction). */
typealias SettleCallback = () -> Unit
