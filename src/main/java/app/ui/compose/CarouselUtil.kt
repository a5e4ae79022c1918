package app.ui.compose

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

/**
 * Pager fling behaviour that moves at most two pages per fling.
 */
@Composable
fun PagerState.carouselDefaultFlingBehavior(): TargetedFlingBehavior {
    // Caps snapping at two pages from the starting page, so a hard fling can never skip past more
    // than two carousel items.
    return PagerDefaults.flingBehavior(
        this, PagerSnapDistance.atMost(2)
    )
}
