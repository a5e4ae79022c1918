/*
 * Composable that passes its modifier, swipe state, enabled flag, anchor and threshold slots,
 * velocity lambda and Rect straight to followableLayout, adding no logic of its own.
 */
package app.retry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clip.tabs.CategoryActionLambda
import app.ui.components.followableLayout
import androidx.compose.ui.geometry.Rect

@Composable
internal fun SwipeContentAction(
    modifier: Modifier,
    swipeState: SwipeDismissState,
    enabled: Boolean,
    anchors: @Composable () -> Unit,
    thresholds: @Composable () -> Unit,
    velocityThreshold: CategoryActionLambda,
    offsetProvider: Rect
) {
    followableLayout(modifier, swipeState, enabled, anchors, thresholds, velocityThreshold, offsetProvider)
}
