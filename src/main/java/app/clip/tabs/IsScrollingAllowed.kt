/*
 * Decides on each call from the current tab state and the pager's scroll status.
 */
package app.clip.tabs

import androidx.compose.runtime.State
import androidx.compose.foundation.pager.PagerState

class IsScrollingAllowed(
    private val listState: PagerState,
    private val stateHolder: State<ClipTabsState>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val clip = stateHolder.value.currentClip ?: return false
        if (clip.isLive) {
            return false
        }
        // True only for a non-live clip with a first category while the pager is not scrolling.
        val category = stateHolder.value.currentClip?.firstClipCategory ?: return false
        return category != null && !listState.isScrollInProgress
    }
}
