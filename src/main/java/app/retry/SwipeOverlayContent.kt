/*
 * Composable that only runs recreateStateEffect with the given swipe state.
 */
package app.retry

import androidx.compose.runtime.Composable
import app.ui.components.recreateStateEffect

@Composable
internal fun SwipeOverlayContent(swipeState: SwipeDismissState) {
    recreateStateEffect(swipeState)
}
