package ui.common

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A pager with a single page does not scroll, so its drags would never reach an enclosing
 * pull-to-refresh. When [isSinglePage], the content takes drags in [orientation] itself, consumes
 * none of them and hands each on to the nested-scroll parents.
 */
fun Modifier.singlePageStretch(isSinglePage: Boolean, orientation: Orientation): Modifier =
    if (!isSinglePage) this else composed {
        scrollable(rememberScrollableState { 0f }, orientation)
    }
