package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.branetra.BraneTraModel

/**
 * Follows the TV pager's settled page for as long as the feed is shown: the clip on it becomes the
 * selected one (its position set), every other clip of [stateFeed] is unselected.
 */
suspend fun ClipPagerEventEmiter(stateFeed: BraneTraModel, pagerState: PagerState) {
    snapshotFlow { pagerState.settledPage }.collect { page ->
        stateFeed.clips.forEachIndexed { index, clip ->
            clip.isSelected = index == page
            if (index == page) clip.position = index
        }
    }
}
